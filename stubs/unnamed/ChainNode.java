package unnamed;

// Stand-in for the UI toolkit's modifier chain node.
public class ChainNode {
    public final int kinds;
    /** kinds of this node and those after it. */
    public final int aggregateKinds;
    public final ChainNode next;
    public Object coordinates;

    public ChainNode(int kinds, ChainNode next) {
        this.kinds = kinds;
        this.next = next;
        aggregateKinds = next == null ? kinds : kinds | next.aggregateKinds;
    }
}
