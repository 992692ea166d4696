/*
 * Parses a binary stream into named entries, slot groups and an array of shorts, then builds a
 * decoder from a separate byte array. The stream is read strictly in that order, ending with two
 * bytes that are read and not kept.
 */
package unnamed;

import java.io.DataInputStream;
import java.util.Hashtable;

public final class ResourceReader {
	public static Hashtable sharedTable = new Hashtable();

	public Hashtable entryTable = new Hashtable();

	public Group[] groups;

	public short[] shorts;

	public Decoder decoder;

	public ResourceReader() {}

	public ResourceReader(DataInputStream stream, byte[] bs) {
		readTables(stream);
		decoder = Decoder.decode(bs);
	}

	private void readTables(DataInputStream stream) {
		try {
			// The count is a signed byte, so a stored value above 127 reads as negative and no
			// entries are loaded.
			byte entryCount = stream.readByte();
			for (int i = 0; i < entryCount; i++) {
				Entry entry = new Entry(stream.readUTF(), stream.readUTF(), stream.readInt(), stream.readInt(),
						stream.readShort(), stream.readByte());
				// A duplicate name replaces the earlier entry.
				entryTable.put(entry.name, entry);
			}

			short groupCount = stream.readShort();
			groups = new Group[groupCount];
			for (int i = 0; i < groupCount; i++) {
				byte slotCount = stream.readByte();
				groups[i] = new Group();
				groups[i].slots = new Slot[slotCount];
				for (int j = 0; j < slotCount; j++) {
					groups[i].slots[j] = new Slot();
					groups[i].slots[j].first = stream.readShort();
					groups[i].slots[j].second = stream.readShort();
					groups[i].slots[j].fourth = stream.readByte();
				}
			}

			short shortCount = stream.readShort();
			shorts = new short[shortCount];
			for (int i = 0; i < shortCount; i++) {
				shorts[i] = stream.readShort();
			}

			stream.readByte();
			stream.readByte();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
