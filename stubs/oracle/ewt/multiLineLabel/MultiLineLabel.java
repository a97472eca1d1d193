/*
 * Stand-in for the outside oracle.ewt.multiLineLabel.MultiLineLabel, which no registry serves.
 * Written from its caller, MessageBox.
 */
package oracle.ewt.multiLineLabel;

import java.awt.Canvas;
import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WrapInfo;

/**
 * Draws its text line under line: each '\n'-separated paragraph is wrapped by the TextWrapper to
 * the label's own width.
 */
public class MultiLineLabel extends Canvas {

    private TextWrapper m_wrapper;
    private String m_text;

    public MultiLineLabel(TextWrapper wrapper, String text) {
        m_wrapper = wrapper;
        m_text = text;
    }

    public void paint(Graphics g) {
        FontMetrics metrics = g.getFontMetrics();
        int y = metrics.getAscent();
        for (String paragraph : m_text.split("\n", -1)) {
            WrapInfo wrapInfo = new WrapInfo(getWidth(), metrics);
            m_wrapper.wrapParagraph(wrapInfo, paragraph);
            for (String line : wrapInfo.getLines()) {
                g.drawString(line, 0, y);
                y += metrics.getHeight();
            }
        }
    }
}
