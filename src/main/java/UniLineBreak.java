/*
 * Finds line-break positions in a text using the platform's line BreakIterator, then refines them.
 * Segments longer than one character are split near characters in certain ranges, and a break that
 * falls on one of a listed set of characters is moved one place past it. Calling first() or
 * following() resets the scan state.
 */
import java.text.BreakIterator;

public class UniLineBreak {

    private BreakIterator m_lineBreak;
    private char[] m_line;
    /**
     * Together with m_curLineIndex, this marks the segment still being scanned; DONE here ends the
     * iteration.
     */
    private int m_curLineEnd;
    private int m_curLineIndex;

    public UniLineBreak(String sourceText) {
        setText(sourceText);
    }

    public void setText(String sourceText) {
        if (m_lineBreak == null) {
            m_lineBreak = BreakIterator.getLineInstance();
        }
        m_lineBreak.setText(sourceText);
        m_line = sourceText.toCharArray();
        this.first();
    }

    public int first() {
        m_curLineIndex = m_lineBreak.first();
        m_curLineEnd = m_curLineIndex;
        return m_curLineIndex;
    }

    public int following(int index) {
        m_curLineIndex = m_lineBreak.following(index);
        m_curLineEnd = m_curLineIndex;
        return m_curLineIndex;
    }

    public int next() {
        int nextBreak = possibleNext();
        // A break can equal the text length, so that position is excluded before indexing m_line.
        if (nextBreak != BreakIterator.DONE && nextBreak < m_line.length) {
            char c = m_line[nextBreak];
            if (c > '\u3000' && c < '\u3020'
                    && (c < '\u3004'
                    || (c > '\u3008' && c < '\u301c' && (c % 2) != 0)
                    || c == '\u301e' || c == '\u301f')
                    || (c > '\uFF08' && c < '\uffA0' && (c == '\uFF09'
                    || (c > '\uFF0B' && c < '\uFF0F') || c == '\uFF3D'
                    || c == '\uFF5D' || c == '\uFF61' || c == '\uFF63'
                    || c == '\uFF64' || c == '\uFF9E' || c == '\uFF9f'))) {
                nextBreak++;
                m_curLineIndex = nextBreak;
                if (m_curLineIndex == m_line.length) {
                    // DONE marks the text as used up, so later next() calls return DONE.
                    m_curLineEnd = BreakIterator.DONE;
                } else {
                    m_curLineEnd = m_lineBreak.following(nextBreak);
                }
            }
        }
        return nextBreak;
    }

    private int possibleNext() {

        if (m_curLineEnd == BreakIterator.DONE) {
            return m_curLineEnd;
        }

        // The current segment is used up, so the iterator's next break is fetched.
        if (m_curLineIndex >= m_curLineEnd) {
            int segStart, nextBreak;
            segStart = m_lineBreak.current();
            nextBreak = m_lineBreak.next();
            if (nextBreak == BreakIterator.DONE) {
                return nextBreak;
            } else if (nextBreak - segStart <= 1) {
                return nextBreak;
            } else {
                m_curLineIndex = segStart;
                m_curLineEnd = nextBreak;
            }
        }
        return segNext();
    }

    private int segNext() {
        int prevIndex = m_curLineIndex;
        for (; m_curLineIndex < m_curLineEnd;) {
            char c = m_line[m_curLineIndex++];
            if ((c > '\u300F' && c < '\u3100') || (c > '\uFF64' && c < '\uFF9E')) {
                // With a segment starting at 0, a match at index 2 leaves the index at 3; stepping
                // back gives 2, so the break falls before that character.
                if (m_curLineIndex - prevIndex > 2) {
                    m_curLineIndex = m_curLineIndex - 1;
                }
                break;
            }
        }
        return m_curLineIndex;
    }
}
