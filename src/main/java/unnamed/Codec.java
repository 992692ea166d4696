package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

final class Codec {
    // Segment type, flag, count, title, then keyBytes and dataBytes, each as a length and the bytes.
    final void write(Packet packet, DataOutputStream out) throws IOException {
        out.writeByte(packet.segment.type);
        out.writeByte(packet.flag);
        out.writeShort(packet.count);
        out.writeUTF(packet.title == null ? "" : packet.title);
        writeBytes(packet.keyBytes, out);
        writeBytes(packet.dataBytes, out);
        out.flush();
    }

    private static void writeBytes(byte[] bytes, DataOutputStream out) throws IOException {
        if (bytes == null) {
            bytes = new byte[0];
        }
        out.writeInt(bytes.length);
        out.write(bytes);
    }
}
