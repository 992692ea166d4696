/*
 * Sends its packet through the shared connection when executed; Controller.taskFor builds one.
 */
package unnamed;

final class Task {
    private Packet packet;

    Task(Packet packet) {
        this.packet = packet;
    }

    final void execute() {
        GameState.getInstance().connection.send(packet);
    }
}
