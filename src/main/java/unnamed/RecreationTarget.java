package unnamed;

/** The class enableAutoRecreate records; recreating it needs its no-argument constructor. */
public final class RecreationTarget {
}
