package unnamed;

import javax.microedition.lcdui.Font;

final class OffsetTable {
    static OffsetTable instance = new OffsetTable();

    // The text's width in the default font
    final int offsetOf(String text) {
        return Font.getDefaultFont().stringWidth(text);
    }
}
