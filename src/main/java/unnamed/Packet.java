/*
 * Plain data holder for key and data bytes, a segment, count, flag and title.
 */
package unnamed;

public final class Packet {
    public static Codec codec = new Codec();
    public byte[] keyBytes;
    public byte[] dataBytes;
    public Segment segment = new Segment((byte) 0);
    public short count;
    public byte flag;
    public String title;
}
