import java.awt.Frame;

/**
 * Does the caller's part: shows a window, hands it to MessageBox.SetWindow, opens a message box
 * and prints the id of the button pressed.
 * Usage: MessageBoxExample title message type, where type is a MessageBox type name such as YES_NO.
 */
public class MessageBoxExample {

  public static void main(String[] args) throws Exception {
    Frame theFrame = new Frame("MessageBox example");
    theFrame.setBounds(100, 100, 640, 480);
    theFrame.setVisible(true);
    MessageBox.SetWindow(theFrame);

    int type = MessageBox.class.getField(args[2]).getInt(null);
    MessageBox theBox = new MessageBox(theFrame, args[0], args[1], type);
    theBox.setVisible(true);

    System.out.println(theBox.GetButtonPressed());
    theFrame.dispose();
  }
}
