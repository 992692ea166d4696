/*
 * Runs the real MIDlet headless in MicroEmulator against a local ServerSocket that acts as the
 * server, then drives it the way a user would: answering dialogs through ConfirmListener, pressing
 * keys on the canvas, and reading packets off the socket in Codec's layout. The tests run in name
 * order and share one running game, one socket and all static state, so each starts where the
 * earlier ones left off. Other tests check single parts directly: SocketHandler against a closed
 * port, Refresher, the parsed resource tables, Gauge and Rect drawing into images, and Token
 * labels.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.silvershield.onepiece.GameMidlet;
import java.io.DataInputStream;
import java.net.ServerSocket;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.app.Headless;

// Runs the game in MicroEmulator, with a socket of its own standing for the game server.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameTest {
    /**
     * The server end of the one connection the game opens; every call to received reads the next
     * packet from it in turn.
     */
    static DataInputStream server;

    @BeforeClass
    public static void startGame() throws Exception {
        // Port 0 binds any free port. It is set as server.port before the MIDlet starts, because
        // QueueOwner.run reads the property when it connects.
        ServerSocket socket = new ServerSocket(0);
        System.setProperty("server.port", String.valueOf(socket.getLocalPort()));
        // Starts the MIDlet with the system class loader, so the static fields this test reads are
        // the running game's own.
        Headless.main(new String[] {"--appclassloader", "system", GameMidlet.class.getName()});
        // Blocks until QueueOwner connects, so no test begins before the game is online.
        server = new DataInputStream(socket.accept().getInputStream());
    }

    // The next packet at the server, as "key|title"
    static String received() throws Exception {
        // Skips type, flag and count; only the title and key are compared, and the data bytes are
        // skipped by their length.
        server.readByte();
        server.readByte();
        server.readShort();
        String title = server.readUTF();
        byte[] key = new byte[server.readInt()];
        server.readFully(key);
        server.skipBytes(server.readInt());
        // A packet sent without keyBytes, as submitInput's is, has a zero-length key and reads as
        // "|Ann".
        return new String(key) + "|" + title;
    }

    /**
     * Types into the dialog's current field and fires a command the way the form would. Both
     * commands here carry type OK, so only the label tells them apart; null stands in for the
     * Displayable.
     */
    static void answer(String label, String text) {
        InputDialog dialog = GameState.getInstance().inputDialog;
        dialog.textField.setString(text);
        new ConfirmListener(dialog).commandAction(new Command(label, Command.OK, 1), null);
    }

    /**
     * Turns the game action into this device's key code so that keyPressed's getGameAction maps it
     * back.
     */
    static void press(int action) {
        ((GameCanvas) GameMidlet.canvas).keyPressed(GameMidlet.canvas.getKeyCode(action));
    }

    /**
     * Reopens the name prompt as GameState.start does, without reloading or reconnecting.
     */
    static void prompt() {
        GameState.awaitingInput = true;
        GameState.getInstance().inputDialog.show("Name");
    }

    @Test
    public void namePrompt() throws Exception {
        // Left up by GameState.start when the MIDlet launched.
        assertTrue(GameState.awaitingInput && InputDialog.isShowing);
        answer("OK", "");
        // OK closes the prompt and clears both flags, even for an empty name.
        assertFalse(GameState.awaitingInput || InputDialog.isShowing);
        prompt();
        answer("Cancel", "Bob");
        // After Cancel, inputText is still empty even though "Bob" was typed.
        assertFalse(GameState.awaitingInput);
        assertEquals("", GameState.getInstance().inputDialog.inputText);
        prompt();
        answer("OK", "Ann");
        // The first packet the server gets: neither the empty name nor the cancelled one was sent.
        assertEquals("|Ann", received());
        assertTrue(GameState.getInstance().host.status.busy);
    }

    @Test
    public void offlineServer() throws Exception {
        // A port freed right after binding has nothing listening, so openOutputStream gives null,
        // which QueueOwner.run treats as offline.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        SocketHandler socket = new SocketHandler("localhost", closed.getLocalPort());
        assertNull(socket.openOutputStream());
        socket.close();
    }

    @Test
    public void primaryScreen() throws Exception {
        // FIRE before any DOWN: the primary screen has no selection yet, with selected at -1 and
        // content null.
        press(Canvas.FIRE);
        answer("OK", "unselected");
        // From -1 the first DOWN selects index 0 and the second selects index 1, whose name the
        // test expects as the key, Sunny.
        press(Canvas.DOWN);
        press(Canvas.DOWN);
        press(Canvas.FIRE);
        answer("OK", "ahoy");
        assertEquals("Sunny|ahoy", received());
    }

    @Test
    public void refresher() throws Exception {
        Host host = new Host();
        // A dirty, busy status with a pending packet should be sent again and then cleared.
        host.status.dirty = host.status.busy = true;
        host.status.pending = new Packet();
        host.status.pending.title = "again";
        // Sets the test thread's interrupt flag, then calls run directly on that thread.
        Thread.currentThread().interrupt();
        new Refresher(host).run();
        assertEquals("|again", received());
        assertTrue(Controller.refreshed);
        assertFalse(host.status.dirty || host.status.busy);

        // Busy but not dirty: nothing is sent, and busy stays set.
        Host idle = new Host();
        idle.status.busy = true;
        Thread.currentThread().interrupt();
        new Refresher(idle).run();
        assertTrue(idle.status.busy);
    }

    @Test
    public void resourceReader() {
        ResourceReader reader = GameState.getInstance().resources;
        // The expected offsets assume the room is the canvas width, capped at 260, less 130; a
        // 240-pixel canvas gives 110.
        int room = Math.min(260, GameMidlet.canvas.getWidth()) - 130;
        Font font = Font.getDefaultFont();
        Entry entry = (Entry) reader.entryTable.get("first");
        // A label wider than the room gets 30 added to its overflow: a width of 120 with a room of
        // 110 gives 10 + 30 = 40.
        assertEquals(font.stringWidth("A long entry name") - room + 30, entry.offset);
        assertEquals("A long entry name|1|2|3|1",
                entry.label + "|" + entry.index + "|" + entry.size + "|" + entry.code + "|" + entry.flags);
        // Narrower than the room: no 30 added
        assertEquals(font.stringWidth("i") - room, ((Entry) reader.entryTable.get("second")).offset);
        assertEquals(40, reader.groups[0].slots[1].second);
        assertEquals(2, reader.groups[0].slots[1].fourth);
        assertArrayEquals(new short[] {7, 8, 9}, reader.shorts);
    }

    @Test
    public void secondaryScreen() {
        // RIGHT switches to the secondary screen, whose selection starts at -1, so one DOWN
        // selects its first name.
        press(Canvas.RIGHT);
        press(Canvas.DOWN);
        press(Canvas.FIRE);
        answer("OK", "hello");
        // This screen's message is printed through Component.confirm as "name: title" rather than
        // sent to the server.
        assertEquals("Global: hello", Printer.lines.lastElement());
    }

    // The gauge's thumb, drawn into an image, as "top+rows"
    static String thumb(Gauge gauge) {
        // A new mutable image is white, so getRGB gives -1 there. The test reads column 4, rows 0
        // to 98; top is the first non-white row and rows counts all non-white ones.
        Image image = Image.createImage(10, 100);
        gauge.move(image.getGraphics());
        int[] column = new int[99];
        image.getRGB(column, 0, 1, 4, 0, 1, 99);
        int top = -1, rows = 0;
        for (int y = 0; y < column.length; y++) {
            if (column[y] != -1) {
                top = top < 0 ? y : top;
                rows++;
            }
        }
        return top + "+" + rows;
    }

    @Test
    public void gauge() {
        Gauge gauge = new Gauge();
        // The thumb is expected 24 rows tall, starting at row 38, for position 38 of 76.
        gauge.move(5, 0, 100);
        gauge.move(38, 76);
        assertEquals("38+24", thumb(gauge));
        // With a maximum of 0 the thumb stays where it was.
        gauge.move(10, 0);
        assertEquals("38+24", thumb(gauge));
        // A negative position puts the thumb at the top, 22 rows tall.
        gauge.move(-36, 76);
        assertEquals("0+22", thumb(gauge));
    }

    @Test
    public void rectRender() {
        Image image = Image.createImage(40, 40);
        // Rect 1 drawn at (20,10) is expected gray at (20,10) and (35,25) and white just outside
        // them at (20,9) and (36,26); rect 2 at the origin leaves (0,0) white.
        Rect.render(image.getGraphics(), 1, 20, 10, 0, Graphics.TOP | Graphics.LEFT);
        Rect.render(image.getGraphics(), 2, 0, 0, 0, Graphics.TOP | Graphics.LEFT);
        int[] rgb = new int[40 * 40];
        image.getRGB(rgb, 0, 40, 0, 0, 40, 40);
        assertEquals(0xFFC0C0C0, rgb[10 * 40 + 20]);
        assertEquals(0xFFC0C0C0, rgb[25 * 40 + 35]);
        assertEquals(-1, rgb[9 * 40 + 20]);
        assertEquals(-1, rgb[26 * 40 + 36]);
        assertEquals(-1, rgb[0]);
    }

    @Test
    public void tokenLabelAndPairs() {
        // Index 1 is Rate with 2 places, so 150 reads 1.50; index 0 is Points with 0 places, so 7
        // stays 7; a string value is used as it is.
        assertEquals("Rate 1.50", new Token(1, 150, (byte) 0, (byte) 0).label());
        assertEquals("Points 7", new Token(0, 7, (byte) 0, (byte) 0).label());
        assertEquals("own text", new Token(5, "own text", (byte) 0, (byte) 0).label());
        // isPair is expected true for (3,2), (5,4) and (7,6) and false for each with its arguments
        // swapped.
        assertTrue(NameTable.isPair(3, 2) && NameTable.isPair(5, 4) && NameTable.isPair(7, 6));
        assertFalse(NameTable.isPair(2, 3) || NameTable.isPair(4, 5) || NameTable.isPair(6, 7));
    }
}
