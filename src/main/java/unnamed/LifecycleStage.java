package unnamed;

/** Stages of an owner, in order. */
public enum LifecycleStage {
    INITIALIZED, CREATED, STARTED
}
