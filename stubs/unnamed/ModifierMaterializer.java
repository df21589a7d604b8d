// Stand-in for the UI toolkit: modifiers here are plain, so each is already resolved.
package unnamed;

public final class ModifierMaterializer {
    public static UiModifier materialize(UiComposerImpl composer, UiModifier modifier) {
        return modifier;
    }
}
