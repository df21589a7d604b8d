package unnamed;

// Stand-in for the UI toolkit's node-kind helpers.
public final class NodeKinds {
    private NodeKinds() {}

    /**
     * Ignores kind; the toolkit's lookup uses kind to choose the coordinator it returns.
     */
    public static Object coordinatorFor(Object node, int kind) {
        return ((ChainNode) node).coordinates;
    }

    public static ChainNode popOrNull(ObjectVector vector) {
        if (vector == null || vector.size == 0) {
            return null;
        }
        ChainNode last = (ChainNode) vector.content[--vector.size];
        vector.content[vector.size] = null;
        return last;
    }
}
