// Stand-in for the UI toolkit.
package unnamed;

public interface TextTransformation {
    CharSequence transform(CharSequence text);
}
