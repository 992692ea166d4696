package unnamed;

final class Component {
    // The selected name; null until one is selected.
    String content;

    final void send(Packet payload) {
        payload.keyBytes = content.getBytes();
        GameState.getInstance().connection.send(payload);
    }

    final void confirm() {
        NameTable.print(new Token(0, content + ": " + SharedData.instance.payload.title, (byte) 0, (byte) -1));
    }
}
