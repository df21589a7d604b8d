// Stand-in for the UI toolkit: how a row node lays out its children.
package unnamed;

public final class LayoutPolicy {
    final int gravity;

    LayoutPolicy(int gravity) {
        this.gravity = gravity;
    }
}
