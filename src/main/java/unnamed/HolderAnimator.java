package unnamed;

public abstract class HolderAnimator {
    /** True when an animation was queued and a run is needed. */
    public abstract boolean animateChange(ItemHolder oldHolder, ItemHolder newHolder, ItemBounds pre, ItemBounds post);
}
