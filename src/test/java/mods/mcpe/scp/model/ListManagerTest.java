/*
 * Checks that getMods returns exactly two entries in a fixed order. Every field of the first entry
 * and the name of the second are read from the app's resources.
 */
package mods.mcpe.scp.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListManagerTest {

  @Test
  public void getModsHasOneModPerKeyInOrderWithItsStrings() {
    java.util.List<List> mods = ListManager.getInstance(RuntimeEnvironment.getApplication()).getMods();

    assertEquals(2, mods.size());
    assertEquals("SCP-173", mods.get(0).name);
    assertEquals("img_scp173", mods.get(0).imageName);
    assertEquals("The statue that moves unseen.", mods.get(0).description);
    // MainActivityTest replaces this url during each test and restores it afterwards, so the
    // original value is still seen here.
    assertEquals("https://example.com/scp173.mcaddon", mods.get(0).url);
    assertEquals("scp173.mcaddon", mods.get(0).file);
    assertEquals("SCP-096", mods.get(1).name);
  }
}
