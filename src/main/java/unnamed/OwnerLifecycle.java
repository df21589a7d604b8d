package unnamed;

/** The owner of a StateRegistry; its caller moves the stage. */
public final class OwnerLifecycle {
    public LifecycleStage stage = LifecycleStage.INITIALIZED;

    public OwnerLifecycle current() {
        return this;
    }
}
