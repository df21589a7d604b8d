package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/** Registers itself on the holder so every save writes the class names to recreate. */
public final class RecreateRegistration implements StateProvider {
    public final LinkedHashSet classNames = new LinkedHashSet();

    public RecreateRegistration(TaggedHolder holder) {
        holder.registerSavedStateProvider("recreate", this);
    }

    @Override
    public Bundle saveState() {
        return Bundles.of(new KeyValuePair("classNames", new ArrayList(classNames)));
    }
}
