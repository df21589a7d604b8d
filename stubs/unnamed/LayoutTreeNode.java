package unnamed;

// Stand-in for the UI toolkit's layout node: only what the placement dispatch reads.
public final class LayoutTreeNode {
    public static final class Delegate {
        public NodeLayoutState state = NodeLayoutState.Idle;
    }

    public static final class Chain {
        public ChainNode head = new ChainNode(0, null);
    }

    public final Delegate layoutDelegate = new Delegate();
    public final Chain nodeChain = new Chain();
    private final ObjectVector children = new ObjectVector(new LayoutTreeNode[4]);
    public final int depth;
    public int attachCount;
    public boolean measurePending, layoutPending, deactivated, pendingDispatch;

    public LayoutTreeNode(LayoutTreeNode parent) {
        depth = parent == null ? 0 : parent.depth + 1;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public boolean hasPendingMeasure() {
        return measurePending;
    }

    public boolean hasPendingLayout() {
        return layoutPending;
    }

    /**
     * Counts attaches, unlike the toolkit's layout node, which is attached while it has an owner.
     */
    public boolean isAttached() {
        return attachCount > 0;
    }

    public ObjectVector children() {
        return children;
    }
}
