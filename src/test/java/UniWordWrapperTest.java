import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;
import java.util.List;

import oracle.ewt.textWrapper.WrapInfo;
import org.junit.jupiter.api.Test;

/**
 * UniWordWrapper with UniLineBreak.
 */
public class UniWordWrapperTest {

  private FontMetrics m_metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics()
      .getFontMetrics(new Font("Dialog", Font.PLAIN, 12));

  private List<String> wrap(String text, int width) {
    WrapInfo wrapInfo = new WrapInfo(width, m_metrics);
    UniWordWrapper.getTextWrapper().wrapParagraph(wrapInfo, text);
    return wrapInfo.getLines();
  }

  @Test
  void wrapsEnglishAtSpacesWithinTheWidth() {
    String text = "The quick brown fox jumps over the lazy dog and keeps on running far away from here.";
    List<String> lines = wrap(text, 100);
    assertTrue(lines.size() > 3);
    assertEquals(text, String.join("", lines));
    for (String line : lines)
      assertTrue(m_metrics.stringWidth(line.trim()) <= 100, line);
    // A word wider than the width still gets a line of its own.
    assertEquals(List.of("Extraordinarily ", "long"), wrap("Extraordinarily long", 20));
    // An empty paragraph is one empty line.
    assertEquals(List.of(""), wrap("", 100));
  }

  @Test
  void breaksJapaneseBetweenCharactersButNotBeforeClosingPunctuation() {
    String text = "\u65e5\u672c\u8a9e\u306e\u6587\u7ae0\u3067\u3059\u3002\u3053\u308c\u306f\u9577\u3044"
        + "\u6587\u7ae0\u306e\u30c6\u30b9\u30c8\u3067\u3059\u3002";
    // Wide enough for the eight characters before the first full stop, not for the stop too.
    int width = m_metrics.stringWidth(text.substring(0, 8));
    List<String> lines = wrap(text, width);
    assertTrue(lines.size() > 2);
    assertEquals(text, String.join("", lines));
    assertTrue(lines.get(1).startsWith("\u3059\u3002"), lines.toString());
    for (String line : lines)
      assertFalse(line.startsWith("\u3002"), lines.toString());
  }
}
