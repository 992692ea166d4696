/*
 * Holds the row labels and a formatter that inserts a decimal point value digits from the right,
 * keeping the sign in front.
 */
package unnamed;

final class Tables {
    static Row[] entries = {new Row("Points", 0), new Row("Rate", 2)};

    // n with value decimal places: 150 and 2 give "1.50".
    static String format(int n, int value) {
        if (value <= 0) {
            return String.valueOf(n);
        }
        StringBuffer digits = new StringBuffer(String.valueOf(Math.abs(n)));
        // Pads so that at least one digit comes before the point: 5 with 2 places becomes "005",
        // then "0.05".
        while (digits.length() <= value) {
            digits.insert(0, '0');
        }
        digits.insert(digits.length() - value, '.');
        return (n < 0 ? "-" : "") + digits;
    }
}
