/*
 * Drives MessageBox through AWT events delivered by hand: ActionEvents for button clicks, a
 * KEY_TYPED newline, and WINDOW_CLOSING for the title-bar close box. Most checks build a box and
 * read GetButtonPressed without showing it. The modal cases go through showAnd, which blocks in
 * setVisible while a helper thread waits for the box to appear and then queues the action on the
 * event thread. The find helper walks the component tree, and the button and label helpers use it
 * to reach the buttons in layout order. Each test starts from the US locale, and tearDown clears
 * the static window that MessageBox centres on.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;
import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * MessageBox with its icon panel and label bundles, under a display (xvfb-run on a server).
 */
@Timeout(value = 30, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
public class MessageBoxTest {

  /**
   * Owner of every box in a test; JUnit builds a new instance, and so a new frame, for each test,
   * and tearDown disposes it.
   */
  private Frame m_frame = new Frame("caller");

  @BeforeEach
  void setUp() {
    // Button labels come from locale-dependent bundles, and one test changes the default, so each
    // test resets it to get the English labels the other tests compare against.
    Locale.setDefault(Locale.US);
  }

  @AfterEach
  void tearDown() {
    // SetWindow is static, so the frame registered by the centring test would otherwise remain
    // registered for later tests.
    MessageBox.SetWindow(null);
    m_frame.dispose();
  }

  @Test
  void modalBoxReportsTheClickedButton() throws Exception {
    MessageBox box = new MessageBox(m_frame, "Question", "Go on?", MessageBox.YES_NO);
    // setVisible inside showAnd returns only after the No click dismisses the modal box.
    assertEquals(MessageBox.NO_BUTTON, showAnd(box, b -> click(button(b, "No"))));
    assertFalse(box.isShowing());
  }

  @Test
  void enterActsAsAClickAndTitleBarCloseDeclines() throws Exception {
    MessageBox box = new MessageBox(m_frame, "Question", "Go on?", MessageBox.OK_CANCEL);
    Button cancel = button(box, "Cancel");
    // A typed newline on the Cancel button counts as pressing it.
    assertEquals(MessageBox.CANCEL_BUTTON,
        showAnd(box, b -> cancel.dispatchEvent(new KeyEvent(cancel, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '\n'))));

    MessageBox closed = new MessageBox(m_frame, "Question", "Go on?", MessageBox.YES_NO);
    // For YES_NO, closing from the title bar reports No.
    assertEquals(MessageBox.NO_BUTTON, showAnd(closed, b -> b.dispatchEvent(new WindowEvent(b, WindowEvent.WINDOW_CLOSING))));
  }

  @Test
  void eachTypeHasItsButtonsAndIdsAndTheCloseBoxDeclines() {
    // The last type, 9, expects no buttons, and its close box reports OK_BUTTON.
    int[] types = {MessageBox.OK_CANCEL, MessageBox.OK, MessageBox.IGNORE_ABORT, MessageBox.YES_NO,
        MessageBox.RETRY_ABORT, MessageBox.RETRY_IGNORE, 9};
    String[][] labels = {{"OK", "Cancel"}, {"OK"}, {"Ignore", "Abort"}, {"Yes", "No"},
        {"Retry", "Abort"}, {"Retry", "Ignore"}, {}};
    int[][] ids = {{MessageBox.OK_BUTTON, MessageBox.CANCEL_BUTTON}, {MessageBox.OK_BUTTON},
        {MessageBox.IGNORE_BUTTON, MessageBox.ABORT_BUTTON}, {MessageBox.YES_BUTTON, MessageBox.NO_BUTTON},
        {MessageBox.RETRY_BUTTON, MessageBox.ABORT_BUTTON}, {MessageBox.RETRY_BUTTON, MessageBox.IGNORE_BUTTON}, {}};
    // For each type with buttons, closing reports the same id as the last button, for example
    // CANCEL_BUTTON for OK_CANCEL.
    int[] closeIds = {MessageBox.CANCEL_BUTTON, MessageBox.OK_BUTTON, MessageBox.ABORT_BUTTON, MessageBox.NO_BUTTON,
        MessageBox.ABORT_BUTTON, MessageBox.IGNORE_BUTTON, MessageBox.OK_BUTTON};
    for (int t = 0; t < types.length; t++) {
      MessageBox box = new MessageBox(m_frame, "Title", "Message", types[t]);
      List<Button> buttons = buttons(box);
      assertEquals(labels[t].length, buttons.size(), "type " + types[t]);
      for (int i = 0; i < buttons.size(); i++) {
        Button b = buttons.get(i);
        assertEquals(labels[t][i], b.getLabel().trim());
        // dispatchEvent delivers on this thread before it returns, so the press is recorded by the
        // next line without the box being shown.
        click(b);
        assertEquals(ids[t][i], box.GetButtonPressed(), "type " + types[t] + " button " + i);
      }
      // A fresh box is used so that the close result cannot be confused with the clicks recorded
      // on the first box.
      MessageBox closed = new MessageBox(m_frame, "Title", "Message", types[t]);
      closed.dispatchEvent(new WindowEvent(closed, WindowEvent.WINDOW_CLOSING));
      assertEquals(closeIds[t], closed.GetButtonPressed(), "type " + types[t] + " closed");
    }
  }

  @Test
  void sizesToTheMessageAndCentresOnTheWindow() throws Exception {
    // With no window registered, a one-line message gives a box 144 pixels high.
    assertEquals(144, new MessageBox(m_frame, "Title", "Short", MessageBox.OK).getHeight());

    m_frame.setBounds(100, 100, 640, 480);
    m_frame.setVisible(true);
    // Registers the frame so that boxes created from here on are centred on its bounds.
    MessageBox.SetWindow(m_frame);
    MessageBox shortBox = new MessageBox(m_frame, "Title", "Short", MessageBox.OK);
    // Sixty repetitions wrap over many lines, so the box grows taller while its width stays fixed
    // at WIDTH.
    MessageBox longBox = new MessageBox(m_frame, "Title", "A long message. ".repeat(60), MessageBox.OK);
    assertTrue(longBox.getHeight() > shortBox.getHeight());
    assertEquals(MessageBox.WIDTH, longBox.getWidth());
    // Centred horizontally: frame x plus half the leftover width, 100 + (640 - WIDTH) / 2.
    assertEquals(100 + (640 - MessageBox.WIDTH) / 2, longBox.getX());
    assertEquals(100 + (480 - longBox.getHeight()) / 2, longBox.getY());

    // The frame is disabled first, so the later check shows that dismissing the box enables the
    // frame again.
    m_frame.setEnabled(false);
    showAnd(longBox, b -> click(button(b, "OK")));
    assertTrue(m_frame.isEnabled());
  }

  @Test
  void showsTheNamedIconNoneOrANewOne(@TempDir Path dir) throws Exception {
    // An icon name the box does not recognise adds no image panel.
    assertEquals(0, find(new MessageBox(m_frame, "Title", "Message", MessageBox.OK, "NoImage"), AlertImagePanel.class).size());

    MessageBox box = new MessageBox(m_frame, "Title", "Message", MessageBox.OK, MessageBox.SEVERE_ICON);
    List<Component> panels = find(box, AlertImagePanel.class);
    assertEquals(1, panels.size());
    AlertImagePanel panel = (AlertImagePanel)panels.get(0);
    assertTrue(panel.m_bHasImage);

    BufferedImage red = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
    Graphics g = red.getGraphics();
    g.setColor(Color.RED);
    g.fillRect(0, 0, 4, 4);
    File icon = dir.resolve("red.png").toFile();
    ImageIO.write(red, "png", icon);
    // Makes the box displayable without showing it before its icon is replaced.
    box.addNotify();
    box.SetIcon(icon.getPath());
    BufferedImage painted = new BufferedImage(MessageBox.IMAGE_WIDTH, MessageBox.IMAGE_HEIGHT, BufferedImage.TYPE_INT_RGB);
    // The new image may arrive after SetIcon returns, so paint is repeated up to 100 times at 50
    // ms intervals, about five seconds in all, until pixel (18, 18) is red.
    for (int i = 0; i < 100 && painted.getRGB(18, 18) != Color.RED.getRGB(); i++) {
      Thread.sleep(50);
      panel.paint(painted.getGraphics());
    }
    assertEquals(Color.RED.getRGB(), painted.getRGB(18, 18));
    box.dispose();
  }

  @Test
  void labelsFollowTheUserLanguage() {
    Locale.setDefault(Locale.GERMAN);
    // The German bundle gives Ja and Nein for YES_NO.
    assertArrayEquals(new String[] {"Ja", "Nein"}, labels(new MessageBox(m_frame, "Titel", "Text", MessageBox.YES_NO)));
    Locale.setDefault(Locale.JAPANESE);
    // In Japanese the first label stays OK and the second comes from the Japanese bundle.
    assertArrayEquals(new String[] {"OK", "\uff77\uff6c\uff9d\uff7e\uff99"},
        labels(new MessageBox(m_frame, "Title", "Text", MessageBox.OK_CANCEL)));
  }

  /** Shows the modal box from this thread, runs the action on the event thread once it shows. */
  private static int showAnd(MessageBox box, Consumer<MessageBox> action) {
    // setVisible(true) on a modal box blocks this thread until the box closes, so the action has
    // to be started from another thread.
    new Thread(() -> {
      while (!box.isShowing())
        Thread.onSpinWait();
      // The action is queued on the event thread so that it runs alongside the box's own event
      // handling.
      EventQueue.invokeLater(() -> action.accept(box));
    }).start();
    box.setVisible(true);
    return box.GetButtonPressed();
  }

  private static void click(Button b) {
    // The button label is passed as the action command.
    b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
  }

  /**
   * Depth-first, in component order, so buttons come back in layout order; a matching container is
   * added before any matches inside it.
   */
  private static List<Component> find(Container c, Class<?> type) {
    List<Component> found = new ArrayList<Component>();
    for (Component child : c.getComponents()) {
      if (type.isInstance(child))
        found.add(child);
      if (child instanceof Container)
        found.addAll(find((Container)child, type));
    }
    return found;
  }

  private static List<Button> buttons(MessageBox box) {
    List<Button> buttons = new ArrayList<Button>();
    for (Component c : find(box, Button.class))
      buttons.add((Button)c);
    return buttons;
  }

  private static Button button(MessageBox box, String label) {
    for (Button b : buttons(box))
      if (b.getLabel().trim().equals(label))
        return b;
    // Fails the test with the missing label rather than returning null.
    throw new AssertionError("no button " + label);
  }

  private static String[] labels(MessageBox box) {
    return buttons(box).stream().map(b -> b.getLabel().trim()).toArray(String[]::new);
  }
}
