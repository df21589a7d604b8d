// Stand-in for the list widget: the served release lacks the member names the files call
// (r, g, G, P, S, I0, x).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.HolderAnimator;
import unnamed.ItemHolder;

public class RecyclerView extends ViewGroup {
    public final LayoutManager r = new LayoutManager();
    public final Recycler g = new Recycler();
    public boolean G; // data set changed since the last layout
    public HolderAnimator P;
    public int animationRunsAsked;

    public RecyclerView(Context context) {
        super(context);
    }

    // Keeps the holder's view attached while it animates.
    public void g(ItemHolder holder) {
        if (holder.itemView.getParent() == null) {
            addView(holder.itemView);
        }
    }

    public void S() {
        animationRunsAsked++;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int right, int b) {
        // Children keep the bounds they were laid out at.
    }

    public final class LayoutManager {
        public void I0(View view, Recycler recycler) {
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

        public void x(ItemHolder holder) {
            scrap.remove(holder);
        }
    }
}
