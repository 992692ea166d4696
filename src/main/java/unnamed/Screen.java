package unnamed;

final class Screen {
    Component component = new Component();
    String[] names;
    // -1 until a name is selected
    int selected = -1;

    Screen(String[] names) {
        this.names = names;
    }
}
