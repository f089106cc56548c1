/*
 * Shows the mods from the shared ListManager instance as a scrolling list, and downloads a mod
 * when its row is tapped. Each row is filled through a view binding. The download runs on a
 * background thread and saves the mod's url to its file name in the app's external files
 * directory. Meanwhile a dialog that the user cannot cancel shows the progress. All UI changes are
 * posted back with runOnUiThread. The dialog is dismissed on success, and on failure it is
 * dismissed and a toast shows the error message.
 */
package mods.mcpe.scp;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import mods.mcpe.scp.databinding.ProgressBarBinding;
import mods.mcpe.scp.databinding.RowMainBinding;
import mods.mcpe.scp.model.List;
import mods.mcpe.scp.model.ListManager;

public class MainActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ListView listView = new ListView(this);
    // The layout id 0 is never used, because getView is overridden and builds every row itself.
    listView.setAdapter(new ArrayAdapter<List>(this, 0, ListManager.getInstance(this).getMods()) {
      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is bound again rather than inflated, so scrolling does not create a new
        // view for each item.
        RowMainBinding row = convertView == null
            ? RowMainBinding.inflate(getLayoutInflater(), parent, false)
            : RowMainBinding.bind(convertView);
        List mod = getItem(position);
        row.addonName.setText(mod.name);
        row.addonDescription.setText(mod.description);
        // The drawable is found by its name at runtime, so imageName must match a drawable
        // resource in this package.
        row.addonImage.setImageResource(
            getResources().getIdentifier(mod.imageName, "drawable", getPackageName()));
        return row.getRoot();
      }
    });
    listView.setOnItemClickListener(
        (parent, view, position, id) -> download((List) parent.getItemAtPosition(position)));
    setContentView(listView);
  }

  private void download(List mod) {
    ProgressBarBinding progress = ProgressBarBinding.inflate(getLayoutInflater());
    AlertDialog dialog =
        new AlertDialog.Builder(this).setView(progress.getRoot()).setCancelable(false).show();
    new Thread(() -> {
      try {
        var connection = (HttpURLConnection) new URL(mod.url).openConnection();
        int code = connection.getResponseCode();
        // Any status of 400 or above is turned into an IOException, so an error page is never
        // saved as the mod file and the catch below reports it.
        if (code >= HttpURLConnection.HTTP_BAD_REQUEST) {
          throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
        }
        // This is -1 when the server sends no length, and then the progress stays at 0% until the
        // dialog closes.
        int length = connection.getContentLength();
        try (var in = connection.getInputStream();
            var out = new FileOutputStream(new File(getExternalFilesDir(null), mod.file))) {
          byte[] buffer = new byte[8192];
          long done = 0;
          // It starts at -1 so the first chunk always posts an update, even when that chunk rounds
          // to 0%.
          int shown = -1;
          for (int read; (read = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, read);
            done += read;
            // done is a long, so done * 100 cannot overflow. For example, 8192 of 30000 bytes
            // gives 819200 / 30000 = 27.
            int percent = length > 0 ? (int) (done * 100 / length) : 0;
            // Posting only when the whole percentage changes sends one UI update per step, not one
            // per buffer.
            if (percent != shown) {
              shown = percent;
              runOnUiThread(() -> {
                progress.progressBar.setProgress(percent);
                progress.pbText.setText(percent + "%");
              });
            }
          }
        }
        // The dialog is dismissed only after the try-with-resources has closed the output file.
        runOnUiThread(dialog::dismiss);
      } catch (IOException e) {
        runOnUiThread(() -> {
          dialog.dismiss();
          Toast.makeText(this, getString(R.string.download_failed, e.getMessage()),
              Toast.LENGTH_LONG).show();
        });
      }
    }).start();
  }
}
