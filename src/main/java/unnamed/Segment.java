/*
 * Wraps the type byte that Codec writes first in each packet.
 */
package unnamed;

final class Segment {
    byte type;

    Segment(byte type) {
        this.type = type;
    }
}
