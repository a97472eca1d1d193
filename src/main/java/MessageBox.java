/*
 * A modal AWT dialog that shows a wrapped message, an optional icon and one or two localized
 * buttons chosen by a type code. The constructor sizes the dialog from the message, places every
 * part at fixed coordinates, and centers the dialog on the window set with SetWindow, which all
 * instances share. A button click, Enter on a button, or the close box records a button id,
 * restores that shared window and disposes the dialog. Because the dialog is modal, showing it
 * blocks until that dispose, after which GetButtonPressed gives the choice.
 */
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ResourceBundle;

import oracle.ewt.multiLineLabel.MultiLineLabel;

public class MessageBox extends Dialog implements WindowListener, ActionListener, KeyListener, FocusListener
{
  // Dialog Types
  public static final int OK_CANCEL      = 0;
  public static final int OK             = 1;
  public static final int IGNORE_ABORT   = 2;
  public static final int YES_NO         = 3;
  public static final int RETRY_ABORT    = 4;
  /**
   * Any aType outside 0 to 5 builds no buttons, so only the close box can end the dialog and the
   * result stays OK_BUTTON.
   */
  public static final int RETRY_IGNORE   = 5;

  // Layout Constants
  public static final int IMAGE_WIDTH                    = 36;
  public static final int IMAGE_HEIGHT                   = 36;
  /**
   * Fixed dialog width. The message label spans x 76 to 456 of it: PADDING + IMAGE_WIDTH +
   * PADDING, plus its 380-pixel width.
   */
  public static final int WIDTH                          = 466;
  public static final int PADDING                        = 20;
  /**
   * Used only to estimate how many lines the message wraps to; the label itself is 380 pixels
   * wide.
   */
  public static final int MAX_TEXT_WIDTH                 = 370;
  public static final int TEXT_SPACE_BEFORE_BUTTONS      = 40;
  /**
   * The message and the icon both start this far below the dialog's top edge, and the height
   * formula counts it once.
   */
  public static final int TEXT_SPACE_AFTER_TITLE_BAR     = 40;
  public static final int BUTTON_HEIGHT                  = 24;
  public static final int BUTTON_WIDTH                   = 66;
  public static final int BUTTON_SPACE                   = 40;

  // Button identifiers
  public static final int OK_BUTTON                      = 0;
  /**
   * GetButtonPressed returns these ids. OK_BUTTON has the same value as OK_CANCEL, so do not mix
   * results with type codes.
   */
  public static final int CANCEL_BUTTON                  = 1;
  public static final int IGNORE_BUTTON                  = 2;
  public static final int ABORT_BUTTON                   = 3;
  public static final int YES_BUTTON                     = 4;
  public static final int NO_BUTTON                      = 5;
  public static final int RETRY_BUTTON                   = 6;

  // Dialog buttons
  private Button m_okButton;
  /**
   * Only the buttons for the chosen type are created; the rest stay null, and actionPerformed
   * never matches them.
   */
  private Button m_cancelButton;
  private Button m_ignoreButton;
  private Button m_abortButton;
  private Button m_yesButton;
  private Button m_noButton;
  private Button m_retryButton;

  // Icon filenames
  public static final String DEFAULT_ICON = "warning.gif";
  /**
   * These are bare file names; the constructor adds the Images\16\ folder in front of them.
   */
  public static final String SEVERE_ICON = "bellring.gif";

  /**
   * Closing from the title bar sets the right-hand button's id; see windowClosing.
   */
  protected int           m_buttonPressed = OK_BUTTON;

  private MultiLineLabel m_messageLabel;
  /**
   * The type code given to the constructor; windowClosing reads it to choose the result for the
   * close box.
   */
  private int            m_type;
  /**
   * Null when the icon name is NoImage or when the two-argument constructor was used.
   */
  private AlertImagePanel m_imagePanel;
  private Frame           m_parentframe;
  /**
   * Cleared only when the icon name is exactly NoImage.
   */
  protected boolean       m_bHasImage = true;
  /**
   * Shared by every MessageBox. When set, it drives the height estimate (only while it is showing)
   * and the centering, and it is re-enabled and raised when a dialog closes.
   */
  protected static Window m_theWindow = null;
  protected static String m_imagePath = "";


/*******************************************************************************************
*
* Construct the dialog box
*
*******************************************************************************************/
  public MessageBox(Frame aParent, String theTitle) {
    // Builds an empty modal dialog with no buttons, message or listeners, so none of this class's
    // handlers run for it.
    super(aParent, theTitle, true);
  }

  public MessageBox(Frame aParent, String theTitle, String theMessage, int aType) {
    // Uses the warning icon.
    this(aParent, theTitle, theMessage, aType, DEFAULT_ICON);

  }
  public MessageBox(Frame aParent, String theTitle, String theMessage, int aType, String aIcon) {
    super(aParent, theTitle, true);

    // compareTo makes this an exact, case-sensitive match; a null aIcon throws
    // NullPointerException.
    if (aIcon.compareTo("NoImage")==0) {
      m_bHasImage=false;
    }

    m_parentframe = aParent;
    // Fallback height for the text, used when no shared window is showing.
    int text_height = 30;

    if (m_theWindow!=null && m_theWindow.isShowing()) {
      // Estimates the wrapped line count as whole 370-pixel widths plus one. A message 800 pixels
      // wide in a font 15 pixels high gives (800/370 + 1) * 15 = 3 * 15 = 45.
      text_height = ((getFontMetrics(getFont()).stringWidth(theMessage)/MAX_TEXT_WIDTH)+1)*getFontMetrics(getFont()).getHeight();
      int numCarriageReturns = 0;

      // Counts explicit line breaks, which the width estimate above cannot see.
      for (int i=0; i<theMessage.length(); i++) {
        if (theMessage.charAt(i)=='\n') {
          numCarriageReturns++;
    }
      }

      // Only breaks after the first one add height: three newlines in a 15-pixel font add 2 * 15 =
      // 30.
      if (numCarriageReturns>1) {
        text_height+=(numCarriageReturns-1)*getFontMetrics(getFont()).getHeight();
      }

    }


    // Adds up the text, the gaps above and below it, the buttons and half a padding. With the
    // fallback 30 this is 30 + 40 + 40 + 24 + 10 = 144.
    int dialogHeight = text_height+TEXT_SPACE_BEFORE_BUTTONS+TEXT_SPACE_AFTER_TITLE_BAR+BUTTON_HEIGHT+PADDING/2;
    if (dialogHeight<IMAGE_HEIGHT)
      dialogHeight = IMAGE_HEIGHT;
    m_type = aType;
    setSize(WIDTH, dialogHeight);

    // Get the resources for this dialog
    ResourceBundle resourceBundle = ResourceBundle.getBundle("LocalizedMessageBoxList");

    Panel theButtonPanel = new Panel();
    // A full-width strip along the bottom; for a height of 144 it sits at y = 144 - 24 - 10 = 110.
    theButtonPanel.setBounds(0, dialogHeight-BUTTON_HEIGHT-PADDING/2, WIDTH, BUTTON_HEIGHT);

    // A 36-by-36 icon box at (20, 40), left of the message.
    if (m_bHasImage)
      m_imagePanel = new AlertImagePanel(PADDING, TEXT_SPACE_AFTER_TITLE_BAR, IMAGE_WIDTH, IMAGE_HEIGHT);

    // Create the button panel
    GridBagLayout gbl = new GridBagLayout();
    // One constraints object serves every button: GridBagLayout.setConstraints stores a copy, so
    // AddComponent can overwrite it on each call.
    GridBagConstraints gbc = new GridBagConstraints();

    theButtonPanel.setLayout(gbl);

    // Create the buttons
    if (m_type==OK_CANCEL) {
      // Labels come from the LocalizedMessageBoxList bundle for the default locale, for example
      // the _de class under German, falling back to the base class. A key missing there throws
      // MissingResourceException.
      m_okButton = new Button(resourceBundle.getString("okLabel"));
      m_okButton.addActionListener(this);
      m_okButton.addKeyListener(this);
      // Two-button layout: the left button goes in column 1, anchored east with a 10-pixel right
      // inset, and the right button in column 3, anchored west with a 10-pixel left inset, leaving
      // a 20-pixel gap. Zero weights keep the pair centered in the panel.
      AddComponent(m_okButton, theButtonPanel, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 1, 0, 1, 1, 0, 0, new Insets (0, 0, 0, 10));
      m_cancelButton = new Button(resourceBundle.getString("cancelLabel"));
      AddComponent(m_cancelButton, theButtonPanel, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 3, 0, 1, 1, 0, 0, new Insets(0, 10, 0, 0));
      m_cancelButton.addActionListener(this);
      m_cancelButton.addKeyListener(this);
    }
    else if (m_type==IGNORE_ABORT) {
      m_ignoreButton = new Button(resourceBundle.getString("ignoreLabel"));
      AddComponent(m_ignoreButton, theButtonPanel, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 1, 0, 1, 1, 0, 0, new Insets (0, 0, 0, 10));
      m_ignoreButton.addActionListener(this);
      m_ignoreButton.addKeyListener(this);
      m_abortButton = new Button(resourceBundle.getString("abortLabel"));
      AddComponent(m_abortButton, theButtonPanel, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 3, 0, 1, 1, 0, 0, new Insets(0, 10, 0, 0));
      m_abortButton.addActionListener(this);
      m_abortButton.addKeyListener(this);
    }
    else if (m_type==OK) {
      m_okButton = new Button(resourceBundle.getString("okLabel"));
      // A lone OK button is centered with no insets.
      AddComponent(m_okButton, theButtonPanel, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1, 0, 1, 1, 0, 0, new Insets (0, 0, 0, 0));
      m_okButton.addActionListener(this);
      m_okButton.addKeyListener(this);
    }
    else if (m_type==YES_NO) {
      m_yesButton = new Button(resourceBundle.getString("yesLabel"));
      // Same two-column layout as OK_CANCEL, with Yes on the left and No on the right.
      AddComponent(m_yesButton, theButtonPanel, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 1, 0, 1, 1, 0, 0, new Insets (0, 0, 0, 10));
      m_yesButton.addActionListener(this);
      m_yesButton.addKeyListener(this);
      m_noButton = new Button(resourceBundle.getString("noLabel"));
      AddComponent(m_noButton, theButtonPanel, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 3, 0, 1, 1, 0, 0, new Insets(0, 10, 0, 0));
      m_noButton.addActionListener(this);
      m_noButton.addKeyListener(this);
    }
    else if (m_type==RETRY_ABORT) {
      m_retryButton = new Button(resourceBundle.getString("retryLabel"));
      // Same two-column layout, with Retry on the left and Abort on the right.
      AddComponent(m_retryButton, theButtonPanel, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 1, 0, 1, 1, 0, 0, new Insets (0, 0, 0, 10));
      m_retryButton.addActionListener(this);
      m_retryButton.addKeyListener(this);
      m_abortButton = new Button(resourceBundle.getString("abortLabel"));
      AddComponent(m_abortButton, theButtonPanel, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 3, 0, 1, 1, 0, 0, new Insets(0, 10, 0, 0));
      m_abortButton.addActionListener(this);
      m_abortButton.addKeyListener(this);
    }
    else if (m_type==RETRY_IGNORE) {
      m_retryButton = new Button(resourceBundle.getString("retryLabel"));
      // Same two-column layout, with Retry on the left and Ignore on the right.
      AddComponent(m_retryButton, theButtonPanel, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 1, 0, 1, 1, 0, 0, new Insets (0, 0, 0, 10));
      m_retryButton.addActionListener(this);
      m_retryButton.addKeyListener(this);
      m_ignoreButton = new Button(resourceBundle.getString("ignoreLabel"));
      AddComponent(m_ignoreButton, theButtonPanel, gbl, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 3, 0, 1, 1, 0, 0, new Insets(0, 10, 0, 0));
      m_ignoreButton.addActionListener(this);
      m_ignoreButton.addKeyListener(this);
    }
    // Create the message label
    m_messageLabel = new MultiLineLabel(UniWordWrapper.getTextWrapper(), theMessage);

    // Placed right of the icon column at x = 20 + 36 + 20 = 76, 40 pixels down, 380 wide and 20
    // pixels taller than the text estimate. It keeps this position even when there is no icon.
    m_messageLabel.setBounds(PADDING+IMAGE_WIDTH+PADDING, TEXT_SPACE_AFTER_TITLE_BAR, 380, text_height+PADDING);

    // Add the panels
    add(theButtonPanel);
    // Parts are added straight to the dialog; with the null layout set below, each keeps the
    // bounds given above.
    add(m_messageLabel);

    if (m_bHasImage) {
      add(m_imagePanel);
      // The icon is read from a relative path, such as Images\16\warning.gif for the default icon,
      // resolved against the working directory.
      m_imagePanel.SetImage("Images\\16\\"+aIcon);
    }

    // No layout manager, so each part is placed only by its setBounds call above.
    setLayout(null);

    // Add window and focus listeners
    addWindowListener(this);
    // The focus callbacks are empty; windowClosing and windowDeactivated carry the window
    // behaviour.
    addFocusListener(this);

    // No resizing
    setResizable(false);

    Dimension windowSize, dialogSize;

    // Centering needs only a non-null shared window, not a showing one. For a window at (100, 50)
    // sized 800 by 600 and a 466-by-144 dialog, the dialog goes to (100 + 167, 50 + 228) = (267,
    // 278). A window smaller than the dialog gives a negative offset, so the dialog overhangs it.
    if (m_theWindow!=null) {
      windowSize = m_theWindow.getSize();

      // Place the dialog in the center of the window
      dialogSize = this.getSize();
      Point p = m_theWindow.getLocation();

      // Set the dialog location
      this.setLocation(p.x+(windowSize.width-dialogSize.width)/2, p.y+(windowSize.height-dialogSize.height)/2);

    }

  }



/***********************************************************************************
*
* Functions which given a window, will cause the message box to center on the window
*
***********************************************************************************/
  public static void SetWindow(Window newWindow) {
    // Affects the size and position of dialogs built afterwards and the close handling of any open
    // dialog; null turns all of that off.
    m_theWindow = newWindow;
  }

/***********************************************************************************
*
* Default overloads
*
***********************************************************************************/
  public synchronized void wakeUp() {
    // notify requires holding this dialog's monitor, hence synchronized; it wakes one thread
    // waiting on that monitor, if there is one.
    notify();
  }

  /**
   * Empty; the listener interfaces require these callbacks.
   */
  public void focusLost(FocusEvent    e){}
  public void focusGained(FocusEvent    e){}
  public void windowOpened(WindowEvent  e) {}
  public void windowClosed(WindowEvent  e) {}
  public void windowIconified(WindowEvent   e){}
  public void windowDeiconified(WindowEvent e){}
  public void windowActivated(WindowEvent e) {}

  /**
   * While the dialog is up, losing activation to another window makes it ask for focus again.
   */
  public void windowDeactivated(WindowEvent  e) {

    if (this.isVisible() && this.isShowing()) {
      this.requestFocus();
    }

  }


  /**
   * Records the right-hand button (Cancel, Abort, No or Ignore) as pressed; an OK-only or
   * buttonless box keeps OK_BUTTON. The shared window is re-enabled before dispose and raised
   * after it.
   */
  public void windowClosing(WindowEvent  e) {
    if (m_type==OK_CANCEL)
      m_buttonPressed = CANCEL_BUTTON;
    else if (m_type==IGNORE_ABORT || m_type==RETRY_ABORT)
      m_buttonPressed = ABORT_BUTTON;
    else if (m_type==YES_NO)
      m_buttonPressed = NO_BUTTON;
    else if (m_type==RETRY_IGNORE)
      m_buttonPressed = IGNORE_BUTTON;

    if (m_theWindow!=null) {
      m_theWindow.setVisible(true);
      m_theWindow.setEnabled(true);

      this.dispose();
      m_theWindow.toFront();
      m_theWindow.requestFocus();

  }
    else {
      // Dispose of the dialog
      this.dispose();
    }
  }

  /**
   * Compares the source by identity with each button field. ActionEvent does not accept a null
   * source, so the null fields of buttons not built for this type never match, and an event from
   * any other source changes nothing.
   */
  public void actionPerformed(ActionEvent event) {
    Object eventSource = event.getSource();


    // OK button
    if (eventSource==m_okButton) {
      m_buttonPressed = OK_BUTTON;
      // Unlike the other buttons, OK touches the shared window only when it is already showing, so
      // a hidden window stays hidden.
      if (m_theWindow!=null && m_theWindow.isShowing()) {
      m_theWindow.setVisible(true);
      m_theWindow.setEnabled(true);

      }

      this.dispose();

      if (m_theWindow!=null && m_theWindow.isShowing()) {
        m_theWindow.toFront();
        m_theWindow.requestFocus();

  }

      return;
    }


    // Cancel button
    if (eventSource==m_cancelButton) {
      m_buttonPressed = CANCEL_BUTTON;

      // The window is made visible and enabled before the dialog is disposed, since a disabled
      // window cannot take focus. It is then raised and asked for focus once the dialog is gone.
      if (m_theWindow!=null) {
        m_theWindow.setVisible(true);
        m_theWindow.setEnabled(true);

  this.dispose();
        m_theWindow.toFront();
        m_theWindow.requestFocus();
      }
      else // Dispose the dialog
        this.dispose();

      return;
    }


    // Ignore button
    if (eventSource==m_ignoreButton) {
      // Built for IGNORE_ABORT and RETRY_IGNORE; it follows the same restore-then-dispose order as
      // Cancel.
      m_buttonPressed = IGNORE_BUTTON;

      if (m_theWindow!=null) {
        m_theWindow.setVisible(true);
        m_theWindow.setEnabled(true);

  this.dispose();
        m_theWindow.toFront();
        m_theWindow.requestFocus();
      }
      else // Dispose the dialog
        this.dispose();

      return;
    }

    // Retry button
    if (eventSource==m_retryButton) {
      // Built for RETRY_ABORT and RETRY_IGNORE.
      m_buttonPressed = RETRY_BUTTON;

      if (m_theWindow!=null) {
        m_theWindow.setVisible(true);
        m_theWindow.setEnabled(true);

  this.dispose();
        m_theWindow.toFront();
        m_theWindow.requestFocus();
      }
      else // Dispose the dialog
        this.dispose();

      return;
    }

    // Abort button
    if (eventSource==m_abortButton) {
      // Built for IGNORE_ABORT and RETRY_ABORT.
      m_buttonPressed = ABORT_BUTTON;

      if (m_theWindow!=null) {
        m_theWindow.setVisible(true);
        m_theWindow.setEnabled(true);

  this.dispose();
        m_theWindow.toFront();
        m_theWindow.requestFocus();
      }
      else // Dispose the dialog
        this.dispose();

      return;
    }


    // Yes button
    if (eventSource==m_yesButton) {
      // Yes and No exist only for YES_NO.
      m_buttonPressed = YES_BUTTON;

      if (m_theWindow!=null) {
        m_theWindow.setVisible(true);
        m_theWindow.setEnabled(true);

  this.dispose();
        m_theWindow.toFront();
        m_theWindow.requestFocus();
      }
      else // Dispose the dialog
        this.dispose();

      return;
    }

    // No button
    if (eventSource==m_noButton) {
      m_buttonPressed = NO_BUTTON;

      if (m_theWindow!=null) {
        m_theWindow.setVisible(true);
        m_theWindow.setEnabled(true);

  this.dispose();
        m_theWindow.toFront();
        m_theWindow.requestFocus();
      }

      else  // Dispose the dialog
        this.dispose();

      return;
    }
  }



/**********************************************************************************************
*
* Returns the button which was pressed
*
**********************************************************************************************/
  public int GetButtonPressed() {
    // Read after the modal dialog closes; OK_BUTTON until a button or the close box is handled.
    return m_buttonPressed;
  }


/**********************************************************************************************
*
* Adds the component to the dialog
*
**********************************************************************************************/
  protected void AddComponent(Component        src,
                              Container        dest,
                              GridBagLayout           gbl,
                              GridBagConstraints      gbc,
                              int                     fill,
                              int                     anchor,
                              int                     x,
                              int                     y,
                              int                     w,
                              int                     h,
                              double                  weightx,
                              double                  weighty,
                              Insets                  insets)
  {
    // Every constraint field is set on each call, so nothing carries over from the previous
    // component.
    gbc.fill    = fill;
    gbc.anchor  = anchor;
    gbc.gridx = x;
    gbc.gridy = y;
    gbc.gridwidth = w;
    gbc.gridheight = h;
    gbc.weightx = weightx;
    gbc.weighty = weighty;
    gbc.insets  = insets;

    // dest must already use gbl as its layout, as the constructor arranges, or these constraints
    // have no effect.
    gbl.setConstraints(src, gbc);
    dest.add(src);
  }


  /**********************************************************************************************
  *
  * Sets the dialog icon
  *
  **********************************************************************************************/
  public void SetIcon(String iconFile) {
    // Needs an image panel, which exists only if the full constructor ran with an icon other than
    // NoImage. The name goes straight to Toolkit.getImage without the Images\16\ prefix the
    // constructor adds, and the panel then repaints itself.
    m_imagePanel.SetImage(iconFile);
  }

  /**
   * Only keyTyped acts on keys.
   */
  public void keyPressed(KeyEvent event) {}
  public void keyReleased(KeyEvent event) {}

  public void keyTyped(KeyEvent event) {
    // Enter, typed as a newline or carriage return on a focused button, acts like clicking that
    // button. The cast holds because this listener is added only to buttons.
    if (event.getKeyChar()=='\n' || event.getKeyChar()=='\r') {
      Button theButton = (Button)event.getComponent();
      actionPerformed(new ActionEvent(theButton, ActionEvent.ACTION_PERFORMED, theButton.getLabel()));
    }
  }
}
