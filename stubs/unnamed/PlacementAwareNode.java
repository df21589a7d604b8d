package unnamed;

// Stand-in for the UI toolkit's placement-aware modifier node.
public interface PlacementAwareNode {
    void onPlaced(Object coordinates);
}
