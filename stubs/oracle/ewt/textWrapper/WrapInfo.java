/*
 * Stand-in for the outside oracle.ewt.textWrapper.WrapInfo, which no registry serves. Written from
 * its callers, UniWordWrapper and the MultiLineLabel stand-in.
 */
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

/**
 * What a TextWrapper wraps to (a width and the font that measures it), and the lines it made.
 */
public class WrapInfo {

    private int m_wrapWidth;
    private FontMetrics m_metrics;
    private List<String> m_lines = new ArrayList<String>();

    public WrapInfo(int wrapWidth, FontMetrics metrics) {
        m_wrapWidth = wrapWidth;
        m_metrics = metrics;
    }

    public int getWrapWidth() {
        return m_wrapWidth;
    }

    public FontMetrics getFontMetrics() {
        return m_metrics;
    }

    /**
     * Keeps the line's text in order; the three widths the wrapper measured are not needed here.
     */
    public void addLine(String line, int width, int visibleWidth, int nextWidth) {
        m_lines.add(line);
    }

    public List<String> getLines() {
        return m_lines;
    }
}
