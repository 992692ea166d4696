package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Rect {

    static int[][] table;

    public short x;
    public short y;
    public short width;
    public short height;

    public Rect(int x, int y, int width, int height) {
        // Values are narrowed to short, so anything outside -32768..32767 wraps; 40000 becomes
        // -25536.
        this.x = (short) x;
        this.y = (short) y;
        this.width = (short) width;
        this.height = (short) height;
    }

    public Rect() {
        /* empty */
    }

    // Draws the whole image of the sprite looked up by id, if that sprite has one.
    public static void render(
            Graphics canvas,
            int id,
            int x,
            int y,
            int transform,
            int anchor
    ) {
        // The id is narrowed to short, so ids above 32767 wrap.
        Sprite obj = Images
                .get((short) id, Images.store, (short) 10000);
        if (obj.image != null) {
            canvas
                    .drawRegion(obj.image, 0, 0, obj.width, obj.height, transform, x, y, anchor);
        }
    }
}
