/*
 * Wraps one paragraph into lines that fit a pixel width, taking candidate break positions from a
 * UniLineBreak built over the text and measuring each candidate line with the FontMetrics supplied
 * by the WrapInfo. Each finished line goes back to the WrapInfo through addLine. Callers get one
 * lazily created shared instance from getTextWrapper.
 */
import java.awt.FontMetrics;
import java.text.BreakIterator;

import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WrapInfo;

public class UniWordWrapper implements TextWrapper {

    /**
     * Shared wrapper, created on the first getTextWrapper call and reused after that.
     */
    private static UniWordWrapper _sWordWrapper;

    public static TextWrapper getTextWrapper() {
        if (_sWordWrapper == null)
            _sWordWrapper = new UniWordWrapper();
        return _sWordWrapper;
    }
    
    /**
     * Each outer pass starts a line where the previous one ended and skips one leading whitespace
     * segment. It then extends the line break by break until the measured width exceeds wrapWidth.
     * The width check is ignored while oldLineWidth is 0, so a single over-wide word still gets a
     * line of its own.
     */
    public void wrapParagraph(WrapInfo wrapInfo, String text) {
        char[] textChars = text.toCharArray();
        int wrapWidth = wrapInfo.getWrapWidth();
        FontMetrics metrics = wrapInfo.getFontMetrics();
        UniLineBreak lineBreak = new UniLineBreak(text);
        
        int nextBreak = lineBreak.first();
        int lineEnd = nextBreak;

        // wrap this line
        while (nextBreak != BreakIterator.DONE)
        {
            int lineStart = lineEnd;
            lineEnd = nextBreak;
            int currLineWidth=0;
            int oldLineWidth = 0;
            // skip initial whitespace; an empty paragraph has none
            if (lineStart < textChars.length && Character.isWhitespace(textChars[lineStart]))
            {
                nextBreak = lineBreak.following(lineStart);
                if (nextBreak == BreakIterator.DONE)
                    break; // the rest is whitespace
                lineStart = lineEnd;
                lineEnd = nextBreak;
            }
            
            while (nextBreak != BreakIterator.DONE)
            {
                // break at space if breakable
                int spaceIndex = text.indexOf(' ', lineEnd);
                // Measures only up to the first space inside the next segment, so trailing space
                // does not count. With lineEnd 5, nextBreak 11 and a space at 10, chars lineStart
                // through 9 are measured.
                if ( (spaceIndex < lineEnd) || (spaceIndex >= nextBreak)  ) 
                    spaceIndex = nextBreak; // can't break anyway            
                currLineWidth = 
                    metrics.charsWidth(textChars, lineStart, spaceIndex -lineStart);
                if (currLineWidth > wrapWidth && oldLineWidth != 0)
                    break;
                lineEnd = nextBreak;          
                // Accepts the segment and advances to the next break position.
                nextBreak = lineBreak.next();   
                oldLineWidth = currLineWidth;
            }
         
            // special case for last line, we need to consume the 
            // rest of the line
            if (nextBreak == BreakIterator.DONE)
                currLineWidth = Integer.MAX_VALUE;
 
            // Passes the accepted width twice, then the width that overflowed, or
            // Integer.MAX_VALUE for the last line.
            wrapInfo.addLine(
                new String(textChars, lineStart, lineEnd -lineStart), 
                oldLineWidth, 
                oldLineWidth,
                currLineWidth);
        }
    }
    
    protected UniWordWrapper() { }
}
