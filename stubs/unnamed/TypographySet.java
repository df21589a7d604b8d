// Stand-in for the UI toolkit.
package unnamed;

public final class TypographySet {
    private final TextStyleSpec body;

    public TypographySet(TextStyleSpec body) {
        this.body = body;
    }

    public TextStyleSpec bodyStyle() {
        return body;
    }
}
