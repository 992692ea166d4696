package unnamed;

import java.util.Vector;

final class Printer {
    // The log lines the view shows
    static Vector lines = new Vector();

    static void format(Token token) {
        lines.addElement(token.label());
        Controller.view.update();
    }
}
