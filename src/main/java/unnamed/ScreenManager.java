/*
 * Holds both screens and the one GameCanvas draws and applies keys to.
 */
package unnamed;

final class ScreenManager {
    static Screen primaryScreen = new Screen(NameTable.names[0]);
    static Screen secondaryScreen = new Screen(NameTable.names[1]);
    static Screen current = primaryScreen;
}
