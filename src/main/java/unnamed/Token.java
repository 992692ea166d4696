/*
 * A token either indexes an entry in Tables by position or carries its own fallback text, plus two
 * byte flags; label() renders either kind.
 */
package unnamed;

public final class Token {
    public int position;
    public int start;
    public String fallback = "";
    public byte flagA;
    public byte flagB = -1;

    public static byte SLOT_A = -100;
    public static byte SLOT_B = -99;
    public static byte SLOT_C = -98;
    public static byte SLOT_D = 100;
    public static byte SLOT_E = 101;

    public Token(int position, int start, byte flagA, byte flagB) {
        this.position = position;
        this.start = start;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    /**
     * Sets position to -1 so that label() returns this fallback rather than indexing Tables.
     */
    public Token(int start, String fallback, byte flagA, byte flagB) {
        this.fallback = fallback;
        this.position = -1;
        this.start = start;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    // A negative position means the token carries its own text.
    public final String label() {
        if (position < 0)
            return fallback;
        // Joins the entry's text, a space, and Tables.format of start with the entry's value;
        // position must be a valid index.
        return new StringBuffer(String.valueOf(Tables.entries[position].text))
                .append(" ")
                .append(Tables.format(start, Tables.entries[position].value))
                .toString();
    }
}
