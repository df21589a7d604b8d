// Stand-in for the UI toolkit.
package unnamed;

public final class ButtonShapes {
    public static final ShapeSpec DEFAULT = new ShapeSpec();
}
