/*
 * An image and its size as cached by Images.get; the image stays null and the sizes 0 when no PNG
 * loads.
 */
package unnamed;

import javax.microedition.lcdui.Image;

final class Sprite {
    Image image;
    int width, height;
}
