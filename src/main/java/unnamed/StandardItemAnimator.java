package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class StandardItemAnimator extends HolderAnimator {
    public final List pendingRemovals = new ArrayList();
    public final List pendingAdditions = new ArrayList();
    /** Holders whose view is offset by the distance still to travel; a run animates it to 0. */
    public final List pendingMoves = new ArrayList();

    public boolean animateMove(ItemHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // A view still offset by an earlier move starts where it is drawn.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        resetAnimation(holder);
        if (fromX == toX && fromY == toY) {
            dispatchMoveFinished(holder);
            return false;
        }
        view.setTranslationX(fromX - toX);
        view.setTranslationY(fromY - toY);
        pendingMoves.add(holder);
        return true;
    }

    public void resetAnimation(ItemHolder holder) {
        holder.itemView.animate().cancel();
    }

    public void dispatchMoveFinished(ItemHolder holder) {
        holder.setRecyclable(true);
    }

    /** The same holder moves; otherwise the old one is queued to go and the new one to come. */
    @Override
    public boolean animateChange(ItemHolder oldHolder, ItemHolder newHolder, ItemBounds pre, ItemBounds post) {
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, pre.left, pre.top, post.left, post.top);
        }
        pendingRemovals.add(oldHolder);
        pendingAdditions.add(newHolder);
        return true;
    }
}
