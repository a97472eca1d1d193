import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Finding the database home and listener.ora. The native library is not built here, so on
 * Windows NT it fails to load.
 */
public class WizOSDTest {

  @Test
  void findsTheListenerUnderTheOracleHome(@TempDir Path dir) throws Exception {
    WizOSD osd = new WizOSD();
    assertEquals("", osd.CheckforOraclePath());

    String home = dir.resolve("ora").toString();
    assertNull(osd.CheckforListenerPath(home));
    String listener = home + "\\net80\\admin\\listener.ora";
    Files.createFile(new File(listener).toPath());
    assertEquals(listener, osd.CheckforListenerPath(home));
  }

  @Test
  void onWindowsNtAMissingLibraryIsReportedToTheCaller() {
    String osName = System.getProperty("os.name");
    System.setProperty("os.name", "Windows NT");
    try {
      UnsatisfiedLinkError e = assertThrows(UnsatisfiedLinkError.class, WizOSD::new);
      // Loaded by its full file name, not refused as a library name holding separators.
      assertTrue(e.getMessage().endsWith(System.getProperty("user.dir") + "\\bin\\WizOSD.dll"), e.getMessage());
    } finally {
      System.setProperty("os.name", osName);
    }
  }

  @Test
  void checksThatAFileExists(@TempDir Path dir) throws Exception {
    assertTrue(new WizOSD().CheckforExistingFile(Files.createFile(dir.resolve("a")).toString()));
    assertFalse(new WizOSD().CheckforExistingFile(dir.resolve("b").toString()));
  }
}
