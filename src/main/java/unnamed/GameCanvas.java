/*
 * Draws the game's one view and turns keys into actions. The constructor publishes its width to
 * OffsetLimits and registers itself as Controller.view, so Printer.format can repaint it. paint
 * draws the current Screen's names with "> " on the selected one, the newest Printer lines at the
 * bottom, a "..." while the host is busy, and the gauge. UP and DOWN move the selection and copy
 * that name into the screen's Component. LEFT and RIGHT swap the two ScreenManager screens, and
 * FIRE opens the message dialog.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class GameCanvas extends Canvas {
    private static final int LOG_LINES = 3;
    private Gauge gauge = new Gauge();

    public GameCanvas() {
        OffsetLimits.cap = getWidth();
        Controller.view = this;
        gauge.move(getWidth() - 2, 0, getHeight());
    }

    protected final void paint(Graphics graphics) {
        int line = Font.getDefaultFont().getHeight();
        graphics.setColor(0xFFFFFF);
        graphics.fillRect(0, 0, getWidth(), getHeight());
        Rect.render(graphics, 1, 2, 2, 0, Graphics.TOP | Graphics.LEFT);
        graphics.setColor(0);
        Screen screen = ScreenManager.current;
        for (int i = 0; i < screen.names.length; i++) {
            graphics.drawString((i == screen.selected ? "> " : "  ") + screen.names[i], 2, 24 + i * line,
                    Graphics.TOP | Graphics.LEFT);
        }
        int first = Math.max(0, Printer.lines.size() - LOG_LINES);
        for (int i = first; i < Printer.lines.size(); i++) {
            graphics.drawString((String) Printer.lines.elementAt(i), 2, getHeight() - (Printer.lines.size() - i) * line,
                    Graphics.TOP | Graphics.LEFT);
        }
        if (GameState.getInstance().host.status.busy) {
            graphics.drawString("...", getWidth() - 6, 2, Graphics.TOP | Graphics.RIGHT);
        }
        gauge.move(graphics);
    }

    protected final void keyPressed(int keyCode) {
        Screen screen = ScreenManager.current;
        int action = getGameAction(keyCode);
        if (action == UP || action == DOWN) {
            // Clamped to the list. From the initial -1, UP gives max(0, -2) = 0 and DOWN gives 0,
            // so either key selects the first name.
            screen.selected = Math.max(0, Math.min(screen.names.length - 1, screen.selected + (action == UP ? -1 : 1)));
            screen.component.content = screen.names[screen.selected];
            gauge.move(screen.selected, screen.names.length - 1);
        } else if (action == LEFT || action == RIGHT) {
            ScreenManager.current = screen == ScreenManager.primaryScreen ? ScreenManager.secondaryScreen
                    : ScreenManager.primaryScreen;
        } else if (action == FIRE) {
            GameState.getInstance().inputDialog.show("Message");
        }
        repaint();
    }

    final void update() {
        repaint();
    }
}
