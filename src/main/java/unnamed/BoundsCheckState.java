package unnamed;

public final class BoundsCheckState {
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;
    // Four bits per comparison, lowest first (child start - parent start, child start - parent
    // end, child end - parent start, child end - parent end): 1 greater, 2 equal, 4 less; 0 skips.
    public int flags;

    public boolean matches() {
        return accepts(0, childStart, parentStart) && accepts(4, childStart, parentEnd)
                && accepts(8, childEnd, parentStart) && accepts(12, childEnd, parentEnd);
    }

    private boolean accepts(int shift, int a, int b) {
        int wanted = (flags >> shift) & 15;
        return wanted == 0 || (wanted & (a > b ? 1 : a == b ? 2 : 4)) != 0;
    }
}
