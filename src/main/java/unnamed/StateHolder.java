package unnamed;

/** A mutable value that tells its listener, if any, when it changes. */
public final class StateHolder {
    private Object value;
    private final Runnable onChange;

    public StateHolder(Object value, Runnable onChange) {
        this.value = value;
        this.onChange = onChange;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (!Equality.areEqual(value, this.value)) {
            this.value = value;
            if (onChange != null) onChange.run();
        }
    }
}
