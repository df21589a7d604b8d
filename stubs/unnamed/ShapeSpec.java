// Stand-in for the UI toolkit: a widget's shape; plain Android buttons here keep their own.
package unnamed;

public final class ShapeSpec {
}
