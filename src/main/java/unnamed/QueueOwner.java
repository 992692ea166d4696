package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

// The connection to the game server; the server is set by the system properties server.host and
// server.port.
public final class QueueOwner implements Runnable {
    boolean running;
    boolean ready;
    private QueueRunner runner = new QueueRunner(this);
    private SocketHandler socket;
    private DataOutputStream out;

    final void start() {
        running = true;
        new Thread(runner).start();
        new Thread(this).start();
    }

    // Connects off the lifecycle thread; a server that can't be reached leaves the game offline.
    public final void run() {
        String host = System.getProperty("server.host");
        String port = System.getProperty("server.port");
        socket = new SocketHandler(host == null ? "localhost" : host, port == null ? 5555 : Integer.parseInt(port));
        out = socket.openOutputStream();
        ready = out != null;
    }

    final void send(Packet packet) {
        runner.queue.addElement(packet);
    }

    static void processItem(QueueOwner owner, Packet packet) throws IOException {
        Packet.codec.write(packet, owner.out);
    }

    public final void close() {
        running = false;
        if (ready) {
            socket.close();
        }
    }
}
