package unnamed;

// Stand-in for the UI toolkit's layout-node states.
public enum NodeLayoutState {
    Idle, Measuring, LayingOut
}
