/*
 * Robolectric tests for MainActivity's list and its download. Each test starts a local HTTP server
 * that serves a fixed payload at a single path, then points every mod's url at that server by file
 * name. ListManager hands out the same mod objects to every test, so the original urls are kept at
 * construction and restored after each test. Only the second mod's file has a handler, so the
 * first mod's download gets a 404. The downloads run on a real thread, so awaitDismissed polls and
 * idles the main looper to run the posted UI work.
 */
package mods.mcpe.scp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import mods.mcpe.scp.databinding.RowMainBinding;
import mods.mcpe.scp.model.List;
import mods.mcpe.scp.model.ListManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * That is 30000 bytes, more than the activity's 8192-byte buffer, so the read loop runs several
   * times and the progress moves in steps.
   */
  private static final byte[] SERVED = "SCP addon ".repeat(3000).getBytes();
  private final java.util.List<List> mods = ListManager.getInstance(RuntimeEnvironment.getApplication()).getMods();
  private final String[] urls = {mods.get(0).url, mods.get(1).url};
  private HttpServer server;

  @Before
  public void serve() throws Exception {
    // Port 0 asks the system for any free port, which is read back below to build the urls.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/scp096.mcaddon", exchange -> {
      // Sending the exact length lets the activity compute a percentage instead of staying at 0.
      exchange.sendResponseHeaders(200, SERVED.length);
      exchange.getResponseBody().write(SERVED);
      exchange.close();
    });
    server.start();
    for (List mod : mods) {
      mod.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/" + mod.file;
    }
  }

  @After
  public void stop() {
    server.stop(0);
    mods.get(0).url = urls[0];
    mods.get(1).url = urls[1];
  }

  @Test
  public void launchShowsEveryModInOrder() {
    ListView list = launch();

    assertEquals(2, list.getChildCount());
    RowMainBinding first = RowMainBinding.bind(list.getChildAt(0));
    assertEquals("SCP-173", first.addonName.getText().toString());
    assertEquals("The statue that moves unseen.", first.addonDescription.getText().toString());
    // Checks that the lookup by drawable name resolved to the expected resource.
    assertEquals(R.drawable.img_scp173, shadowOf(first.addonImage.getDrawable()).getCreatedFromResId());
    assertEquals("SCP-096", RowMainBinding.bind(list.getChildAt(1)).addonName.getText().toString());
  }

  @Test
  public void tapSavesTheServedFileWithProgress() throws Exception {
    ListView list = launch();

    shadowOf(list).performItemClick(1);
    // The dialog's views are taken before waiting, while the dialog is still the latest one.
    Dialog dialog = ShadowDialog.getLatestDialog();
    ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
    TextView pbText = dialog.findViewById(R.id.pbText);
    awaitDismissed(dialog);

    File saved = new File(list.getContext().getExternalFilesDir(null), "scp096.mcaddon");
    assertArrayEquals(SERVED, Files.readAllBytes(saved.toPath()));
    // The last chunk makes done equal the length, so 30000 * 100 / 30000 = 100 is posted.
    assertEquals(100, progressBar.getProgress());
    assertEquals("100%", pbText.getText().toString());
  }

  @Test
  public void tapOnAFailingUrlSaysWhy() throws Exception {
    shadowOf(launch()).performItemClick(0);
    awaitDismissed(ShadowDialog.getLatestDialog());

    // The text combines the status and reason from the IOException thrown in download with the
    // download_failed string.
    assertEquals("Download failed: HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
  }

  private static ListView launch() {
    return (ListView) shadowOf(Robolectric.setupActivity(MainActivity.class)).getContentView();
  }

  private static void awaitDismissed(Dialog dialog) throws InterruptedException {
    assertTrue(dialog.isShowing());
    // This waits at most about 5 seconds (500 × 10 ms). Idling runs the runnables the download
    // thread posted, which the paused main looper would not run by itself.
    for (int i = 0; dialog.isShowing() && i < 500; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertFalse(dialog.isShowing());
  }
}
