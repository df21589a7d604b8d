// Stand-in for the UI toolkit: the key of a composition local, with its default value.
package unnamed;

public final class LocalKey {
    final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
