/*
 * Shows a Form with a single TextField of up to 64 characters and OK and Cancel commands, which
 * replaces the canvas on the display. ConfirmListener handles the commands. applyInput stores the
 * text both here and as the title of SharedData's payload, which Component.confirm prints.
 */
package unnamed;

import com.silvershield.onepiece.GameMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

final class InputDialog {
    static boolean isShowing;
    TextField textField;
    String inputText = "";
    private Form form;

    final void show(String title) {
        // A new field and form are built on each call, so text from an earlier prompt never
        // carries over.
        textField = new TextField(title, "", 64, TextField.ANY);
        form = new Form(title);
        form.append(textField);
        form.addCommand(new Command("OK", Command.OK, 1));
        form.addCommand(new Command("Cancel", Command.CANCEL, 1));
        form.setCommandListener(new ConfirmListener(this));
        isShowing = true;
        Display.getDisplay(GameMidlet.midlet).setCurrent(form);
    }

    static void release(InputDialog dialog) {
        dialog.form = null;
    }

    final void applyInput(String text) {
        inputText = text;
        SharedData.instance.payload.title = text;
    }
}
