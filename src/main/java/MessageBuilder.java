/*
 * Loads one resource bundle when constructed and turns keyed patterns into text by filling their
 * MessageFormat placeholders from the given arguments.
 */
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MessageBuilder {

  /**
   * An unknown bundle base name throws MissingResourceException.
   */
  public MessageBuilder(String baseName) throws MissingResourceException {
    m_msgBundle = ResourceBundle.getBundle(baseName);
  }

  public String getMessage(String key, Object[] args) {
    // A missing key throws MissingResourceException. For example, the pattern "{0} of {1}" with
    // args {3, 7} yields "3 of 7".
    String pattern = m_msgBundle.getString(key);
    StringBuffer buff = new StringBuffer();
    MessageFormat msgFmt = new MessageFormat(pattern);
    msgFmt.format(args, buff, null);
    return buff.toString();
  }

  ResourceBundle m_msgBundle;
}
