/*
 * Checks that an NLException keeps its numeric code and builds a message from the code, a tag
 * chosen by the range of the code, and the slot text. Also checks that printNLErrorMsg dumps the
 * whole message table.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * Network-layer errors by code.
 */
public class NLExceptionTest {

  @Test
  void messageIsTaggedByTheRangeOfItsCode() {
    NLException e = new NLException(NLException.NL0101);
    assertEquals(101, e.getNLErrno());
    assertEquals("Error: 101 -- NLNV-Null RHS for Atom", e.getNLErrorMsg());
    // Code 2 falls in the internal range and has empty slot text.
    assertEquals("Error: 2 -- NL:Internal-", new NLException(NLException.NL0002).getNLErrorMsg());
    // Above 198, slot 199 is read while the code itself is printed.
    assertEquals("Error: 250 -- -null", new NLException((short)250).getNLErrorMsg());
  }

  @Test
  void printsEverySlot() {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Captures standard output; the finally block restores it even when printing throws.
    System.setOut(new PrintStream(printed, true));
    try {
      new NLException(NLException.NL0100).printNLErrorMsg();
    } finally {
      System.setOut(out);
    }
    String[] lines = printed.toString().split(System.lineSeparator());
    // A header line plus 200 slots, with slot k on line k + 1, so slot 101 is at index 102.
    assertEquals(201, lines.length);
    assertEquals("Messages 200", lines[0]);
    assertEquals("Message 101: Null RHS for Atom", lines[102]);
  }
}
