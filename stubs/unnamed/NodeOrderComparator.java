package unnamed;

import java.util.Comparator;

// Stand-in for the UI toolkit's node order: deepest first, as the dispatch starts from the end.
public final class NodeOrderComparator implements Comparator<Object> {
    public static final NodeOrderComparator INSTANCE = new NodeOrderComparator();

    @Override
    public int compare(Object a, Object b) {
        return ((LayoutTreeNode) b).depth - ((LayoutTreeNode) a).depth;
    }
}
