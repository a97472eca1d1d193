/*
 * An AWT canvas that draws one image loaded from a file, stretched to fill its bounds. Each paint
 * first builds the picture in an offscreen image, then copies it to the screen in a single draw.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

public class AlertImagePanel extends Canvas {

  /**
   * Leaves m_bHasImage false and sets no bounds or background.
   */
  public AlertImagePanel() {
  }

  public AlertImagePanel(int x, int y, int w, int h) {
    m_bHasImage = false;
    this.setBounds(x, y, w, h);
    this.setBackground(Color.lightGray);
  }

  public void SetImage(String image) {
    m_bHasImage = true;
    // Toolkit.getImage may still be loading the file; paint passes this canvas as the observer, so
    // AWT repaints as more of the image arrives.
    m_image = Toolkit.getDefaultToolkit().getImage(image);
    this.repaint();
  }

  /**
   * Skips the default clear-then-paint, because paint already covers the whole area from the
   * offscreen image.
   */
  public void update(Graphics g) {
    paint(g);
  }

  public void paint(Graphics g)
  {
       //Create a offscreen image to draw on
       Image offScreenImage = createImage(getSize().width, getSize().height);
       //Get a graphics for offscreen image
       Graphics offG = offScreenImage.getGraphics();
       if (m_bHasImage) {
          offG.drawImage(m_image, 0, 0, getSize().width, getSize().height, this);
       }
       offG.dispose();
       System.gc();
       //Draw the offscreen image to the window
       g.drawImage(offScreenImage, 0, 0, getSize().width, getSize().height, this);
     }

  private Image m_image;
  boolean       m_bHasImage;
}
