package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/** The state behind a kind-13 or kind-14 TaggedHolder: providers by key and what was restored. */
public final class StateRegistry {
    public final OwnerLifecycle owner;
    public final Object lock = new Object();
    // Saved in registration order.
    public final Map providers = new LinkedHashMap();
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;
    public boolean autoRecreateAllowed = true;

    public StateRegistry(OwnerLifecycle owner) {
        this.owner = owner;
    }

    public void performAttach() {
        if (owner.current().stage != LifecycleStage.INITIALIZED) {
            Fail.state("The registry can only be attached while its owner is initializing");
        }
        attached = true;
    }
}
