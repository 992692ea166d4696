/*
 * One entry of ResourceReader's groups array, holding its slots.
 */
package unnamed;

final class Group {
    Slot[] slots;
}
