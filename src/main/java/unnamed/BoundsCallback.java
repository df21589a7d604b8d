/*
 * Reports the start and end edges of a RecyclerView and of its children along one axis, chosen
 * once by variant, so callers can compare child and parent edges without branching on orientation.
 * Parent edges lie inside the padding.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Edges along one axis of a list: variant 0 is horizontal, any other value vertical. */
public final class BoundsCallback {
    public final int variant;
    public final RecyclerView.LayoutManager layoutManager;
    private final RecyclerView parent;

    public BoundsCallback(int variant, RecyclerView parent) {
        this.variant = variant;
        this.parent = parent;
        this.layoutManager = parent.mLayout;
    }

    public int parentStart() {
        return variant == 0 ? parent.getPaddingLeft() : parent.getPaddingTop();
    }

    public int parentEnd() {
        // With variant 0, a parent 500 wide with right padding 20 ends at 480.
        return variant == 0 ? parent.getWidth() - parent.getPaddingRight() : parent.getHeight() - parent.getPaddingBottom();
    }

    public int childStart(View child) {
        return variant == 0 ? child.getLeft() : child.getTop();
    }

    public int childEnd(View child) {
        return variant == 0 ? child.getRight() : child.getBottom();
    }
}
