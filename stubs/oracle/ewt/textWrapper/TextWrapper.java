/*
 * Stand-in for the outside oracle.ewt.textWrapper.TextWrapper, which no registry serves. Written
 * from its one implementer, UniWordWrapper.
 */
package oracle.ewt.textWrapper;

/**
 * Breaks one paragraph into lines and hands each to the WrapInfo.
 */
public interface TextWrapper {
    void wrapParagraph(WrapInfo wrapInfo, String text);
}
