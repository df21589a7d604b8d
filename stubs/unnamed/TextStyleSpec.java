// Stand-in for the UI toolkit.
package unnamed;

public final class TextStyleSpec {
    final float sizeSp;

    public TextStyleSpec(float sizeSp) {
        this.sizeSp = sizeSp;
    }
}
