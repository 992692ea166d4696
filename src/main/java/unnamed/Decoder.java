package unnamed;

// Holds the resource bytes as they are read.
final class Decoder {
    byte[] bytes;

    static Decoder decode(byte[] bytes) {
        Decoder decoder = new Decoder();
        decoder.bytes = bytes;
        return decoder;
    }
}
