/*
 * A text with an int; in Tables.entries the int is 0 for Points and 2 for Rate.
 */
package unnamed;

final class Row {
    String text;
    int value;

    Row(String text, int value) {
        this.text = text;
        this.value = value;
    }
}
