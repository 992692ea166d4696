package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

final class Images {
    static Hashtable store = new Hashtable();

    // The sprite for id from store, loaded from /<id>.png when absent; store keeps at most limit.
    static Sprite get(short id, Hashtable store, short limit) {
        Integer key = new Integer(id);
        Sprite sprite = (Sprite) store.get(key);
        if (sprite == null) {
            sprite = new Sprite();
            try {
                sprite.image = Image.createImage("/" + id + ".png");
                sprite.width = sprite.image.getWidth();
                sprite.height = sprite.image.getHeight();
            } catch (IOException e) {
                // no image for this id
            }
            if (store.size() >= limit) {
                store.remove(store.keys().nextElement());
            }
            store.put(key, sprite);
        }
        return sprite;
    }
}
