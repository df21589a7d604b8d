// Stand-in for the UI toolkit.
package unnamed;

public final class TextTransformations {
    public static final TextTransformation NONE = text -> text;
}
