package unnamed;

public final class Entry {
    public String name;
    public String label;
    public int size;
    public int index;
    public short code;
    public int offset;
    public byte flags = -1;
    public static byte NONE = -1;
    public static byte ONE = 1;
    public static byte TWO = 2;

    public Entry(){

    }

    public Entry(String label, String name, int offset, int size, short code, byte idf){
        // The label argument is stored in name and the name argument in label; the offset lookup
        // uses the name argument.
        this.name = label;
        this.label = name;
        this.size = size;
        this.index = offset;
        this.code = code;
        this.flags = idf;
        // base is capped at 260, then reduced by 130
        int auxcall = 260;
        if(260 > OffsetLimits.cap){
            auxcall = OffsetLimits.cap;
        }
        auxcall -= 130;
        // For example, cap 200 subtracts 70, while any cap of 260 or more subtracts 130.
        this.offset = OffsetTable.instance.offsetOf(name) - auxcall;
        // Zero or negative results skip the 30 added below.
        if(this.offset > 0){
            this.offset = this.offset+30;
        }
    }
}
