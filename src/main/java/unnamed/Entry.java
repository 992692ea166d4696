/*
 * Holds one record's fields; the full constructor also derives offset from the label's value in a
 * shared offset table.
 */
package unnamed;

public final class Entry {
    public String name;
    public String label;
    public int size;
    public int index;
    public short code;
    public int offset;
    /**
     * The no-argument constructor leaves flags at NONE.
     */
    public byte flags = NONE;
    public static byte NONE = -1;
    public static byte ONE = 1;
    public static byte TWO = 2;

    public Entry(){

    }

    public Entry(String name, String label, int index, int size, short code, byte flags){
        this.name = name;
        this.label = label;
        this.size = size;
        this.index = index;
        this.code = code;
        this.flags = flags;
        // base is capped at 260, then reduced by 130
        int base = 260;
        if(base > OffsetLimits.cap){
            base = OffsetLimits.cap;
        }
        base -= 130;
        this.offset = OffsetTable.instance.offsetOf(label) - base;
        // Example: with cap 200, base is 70; a table value of 100 gives 30, which is raised to 60.
        if(this.offset > 0){
            this.offset = this.offset+30;
        }
    }
}
