// Stand-in for the UI toolkit.
package unnamed;

public final class TypographyLocals {
    public static final LocalKey TYPOGRAPHY = new LocalKey(new TypographySet(new TextStyleSpec(14.0F)));
}
