/*
 * Checks that MessageBuilder fails at construction when the bundle name is unknown, fails at
 * lookup when the key is unknown, and otherwise fills the keyed pattern with the given arguments.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.MissingResourceException;

import org.junit.jupiter.api.Test;

/**
 * Formatting a message from a bundle by key.
 */
public class MessageBuilderTest {

  @Test
  void fillsThePatternFromTheArguments() {
    // The string and the number both appear in the formatted text in the pattern's order.
    assertEquals("disk1 has 3 files", new MessageBuilder("TestMessages").getMessage("count", new Object[] {"disk1", 3}));
  }

  @Test
  void unknownBundleOrKeyThrows() {
    assertThrows(MissingResourceException.class, () -> new MessageBuilder("NoSuchMessages"));
    assertThrows(MissingResourceException.class, () -> new MessageBuilder("TestMessages").getMessage("none", new Object[0]));
  }
}
