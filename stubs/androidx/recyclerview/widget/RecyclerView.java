// Stand-in for the list widget: the served release keeps the members the files call private to
// its own package.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.HolderAnimator;
import unnamed.ItemHolder;

public class RecyclerView extends ViewGroup {
    public final LayoutManager mLayout = new LayoutManager();
    public final Recycler mRecycler = new Recycler();
    public boolean mDataSetHasChangedAfterLayout;
    public HolderAnimator mItemAnimator;
    public int animationRunsAsked;

    public RecyclerView(Context context) {
        super(context);
    }

    // Keeps the holder's view attached while it animates.
    public void addAnimatingView(ItemHolder holder) {
        if (holder.itemView.getParent() == null) {
            addView(holder.itemView);
        }
    }

    public void postAnimationRunner() {
        animationRunsAsked++;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int right, int b) {
        // Children keep the bounds they were laid out at.
    }

    public final class LayoutManager {
        public void removeAndRecycleView(View view, Recycler recycler) {
            removeView(view);
            recycler.recycled.add(view);
        }

        public View childAt(int index) {
            return getChildAt(index);
        }
    }

    public static final class Recycler {
        public final List scrap = new ArrayList();
        public final List recycled = new ArrayList();

        public void unscrapView(ItemHolder holder) {
            scrap.remove(holder);
        }
    }
}
