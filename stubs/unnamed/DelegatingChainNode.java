package unnamed;

// Stand-in for the UI toolkit's delegating chain node; it has its delegates' kinds.
public class DelegatingChainNode extends ChainNode {
    public final ChainNode firstDelegate;

    public DelegatingChainNode(ChainNode firstDelegate, ChainNode next) {
        super(firstDelegate.aggregateKinds, next);
        this.firstDelegate = firstDelegate;
    }
}
