/*
 * A lazily created singleton that holds the dialog, the server connection, the resource tables and
 * the host's status. start reads /tables.bin byte by byte into an array for ResourceReader, starts
 * the connection, raises awaitingInput and shows the Name prompt. submitInput queues the entered
 * text as a packet. It then marks the host status dirty and busy with that packet pending before
 * starting a Refresher thread.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class GameState {
    static boolean awaitingInput;
    private static GameState instance;
    InputDialog inputDialog = new InputDialog();
    public QueueOwner connection = new QueueOwner();
    ResourceReader resources;
    Host host = new Host();

    public static GameState getInstance() {
        if (instance == null) {
            instance = new GameState();
        }
        return instance;
    }

    // Reads the resource tables, connects, and asks for the player's name.
    public final void start() {
        // A read failure is only printed; resources then stays null and the game goes on
        // connecting.
        try {
            InputStream in = getClass().getResourceAsStream("/tables.bin");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int b = in.read(); b != -1; b = in.read()) {
                out.write(b);
            }
            in.close();
            byte[] bytes = out.toByteArray();
            resources = new ResourceReader(new DataInputStream(new ByteArrayInputStream(bytes)), bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        connection.start();
        awaitingInput = true;
        inputDialog.show("Name");
    }

    // Sends the name, then has the host send it again as its refresh.
    final void submitInput() {
        Packet packet = new Packet();
        packet.title = inputDialog.inputText;
        connection.send(packet);
        // The status is filled in before the Refresher thread starts, so the thread sees the flags
        // and the pending packet.
        host.status.dirty = true;
        host.status.busy = true;
        host.status.pending = packet;
        new Thread(new Refresher(host)).start();
    }
}
