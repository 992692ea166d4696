/*
 * Handles the commands of a text input dialog: it closes the dialog, on OK passes the typed text
 * to the waiting game state or to the current screen, then returns to the full-screen game canvas.
 */
package unnamed;

import com.silvershield.onepiece.GameMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

final class ConfirmListener implements CommandListener {
    private InputDialog owner;

    ConfirmListener(InputDialog owner) {
        this.owner = owner;
    }

    public final void commandAction(Command command, Displayable displayable) {
        // These two steps run whatever the command's label.
        InputDialog.isShowing = false;
        InputDialog.release(owner);
        // The branches are checked in order, so pending game-state input wins over either screen.
        if (command.getLabel().equals("OK")) {
            owner.applyInput(owner.textField.getString());
            if (GameState.awaitingInput) {
                // Empty text is not submitted, but the waiting flag is still cleared.
                if (GameState.getInstance().inputDialog.inputText
                        .length() > 0) {
                    GameState.getInstance().submitInput();
                }
                GameState.awaitingInput = false;
            } else if (ScreenManager.current == ScreenManager.primaryScreen) {
                if (ScreenManager.primaryScreen.component.content != null) {
                    ScreenManager.primaryScreen.component.send(SharedData.instance.payload);
                }
            } else if (ScreenManager.secondaryScreen != null
                    && ScreenManager.current == ScreenManager.secondaryScreen
                    && ScreenManager.secondaryScreen.component.content != null) {
                ScreenManager.secondaryScreen.component.confirm();
            }
        }
        // Cancel only clears the waiting flag; any other label still reaches the canvas switch
        // below.
        if (command.getLabel().equals("Cancel")) {
            GameState.awaitingInput = false;
        }
        // Return to the game canvas in full-screen mode
        Display.getDisplay(GameMidlet.midlet).setCurrent(GameMidlet.canvas);
        GameMidlet.canvas.setFullScreenMode(true);
        System.gc();
    }
}
