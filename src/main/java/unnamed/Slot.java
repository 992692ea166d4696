/*
 * Two shorts and a byte, making up one entry of a Group.
 */
package unnamed;

final class Slot {
    short first, second;
    byte fourth;
}
