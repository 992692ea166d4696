// Stand-in for the game server, which can't be had: accepts the game's connections and prints each
// packet it reads, in Codec's layout. Run: java stubs/GameServer.java [port] (default 5555).
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class GameServer {
    public static void main(String[] args) throws IOException {
        ServerSocket server = new ServerSocket(args.length > 0 ? Integer.parseInt(args[0]) : 5555);
        System.out.println("listening on " + server.getLocalPort());
        while (true) {
            Socket socket = server.accept();
            new Thread(() -> read(socket)).start();
        }
    }

    static void read(Socket socket) {
        System.out.println("connected: " + socket.getRemoteSocketAddress());
        try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
            while (true) {
                System.out.println("packet: type=" + in.readByte() + " flag=" + in.readByte() + " count="
                        + in.readShort() + " title=\"" + in.readUTF() + "\" key=\"" + bytes(in)
                        + "\" data=\"" + bytes(in) + "\"");
            }
        } catch (EOFException e) {
            System.out.println("disconnected");
        } catch (IOException e) {
            System.out.println("disconnected: " + e);
        }
    }

    static String bytes(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return new String(bytes);
    }
}
