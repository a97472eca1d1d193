import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job J9 off Windows NT, where the native library is not loaded.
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
  void checksThatAFileExists(@TempDir Path dir) throws Exception {
    assertTrue(new WizOSD().CheckforExistingFile(Files.createFile(dir.resolve("a")).toString()));
    assertFalse(new WizOSD().CheckforExistingFile(dir.resolve("b").toString()));
  }
}
