/*
 * Holds a static name table, delegates token printing, and recognizes three fixed integer pairs.
 */
package unnamed;

public final class NameTable {
	public static String[][] names = {{"Merry", "Sunny", "Red Force", "World"}, {"Global"}};

	public static void print(Token token) {
		Printer.format(token);
	}

	public static boolean isPair(int first, int second) {
		// True only for (3,2), (5,4) or (7,6); (4,3) returns false.
		if (first == 3 && second == 2 || first == 5 && second == 4 || first == 7 && second == 6) {
			return true;
		}
		return false;
	}
}
