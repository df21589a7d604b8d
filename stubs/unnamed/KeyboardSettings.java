// Stand-in for the UI toolkit: keyboard options; the EditText keeps its own keyboard.
package unnamed;

public final class KeyboardSettings {
    public KeyboardSettings(int options) {}
}
