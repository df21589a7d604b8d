/*
 * Robolectric tests of TaggedHolder wrapping a StateRegistry. One test saves the providers'
 * bundles into a single Bundle, then restores it into a fresh registry where each key can be
 * consumed once. The other checks the exact message thrown for each misuse.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import java.util.List;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
    final OwnerLifecycle owner = new OwnerLifecycle();
    final TaggedHolder holder = new TaggedHolder(new StateRegistry(owner), 13);

    @Test
    public void savedStateRestoresIntoAnotherRegistryOncePerKey() {
        // The owner is still initializing here, so attaching succeeds.
        holder.enableSavedState();
        StateProvider a = () -> Bundles.of(new KeyValuePair("n", 1));
        holder.registerSavedStateProvider("a", a);
        holder.registerSavedStateProvider("b", () -> Bundles.of(new KeyValuePair("s", "x")));
        // From here the saved bundle also holds a recreate entry naming RecreationTarget, which is
        // checked after the restore.
        holder.enableAutoRecreate();
        assertSame(a, holder.getSavedStateProvider("a"));
        Bundle out = new Bundle();
        holder.performSave(out);

        TaggedHolder restored = new TaggedHolder(new StateRegistry(new OwnerLifecycle()), 13);
        restored.performRestore(out);
        assertEquals(1, restored.consumeRestoredStateForKey("a").getInt("n"));
        // Consuming removes the key, so a second read gives null.
        assertNull(restored.consumeRestoredStateForKey("a"));
        assertEquals("x", restored.consumeRestoredStateForKey("b").getString("s"));
        assertEquals(List.of(RecreationTarget.class.getName()),
                restored.consumeRestoredStateForKey("recreate").getStringArrayList("classNames"));
        assertNull(restored.consumeRestoredStateForKey("b"));
    }

    @Test
    public void misuseFailsWithItsMessage() {
        // Nothing has been restored yet, so consuming fails with the CREATED-state message.
        fails("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state",
                () -> holder.consumeRestoredStateForKey("a"));
        holder.registerSavedStateProvider("a", Bundle::new);
        fails("SavedStateProvider with the given key is already registered",
                () -> holder.registerSavedStateProvider("a", Bundle::new));
        // Restoring null is accepted once; a second restore fails.
        holder.performRestore(null);
        fails("SavedStateRegistry was already restored.", () -> holder.performRestore(null));
        ((StateRegistry) holder.primary).autoRecreateAllowed = false;
        // Once the allow flag is cleared, enableAutoRecreate fails with the after-save message.
        fails("Can not perform this action after onSaveInstanceState", holder::enableAutoRecreate);

        TaggedHolder late = new TaggedHolder(new StateRegistry(owner), 13);
        late.enableSavedState();
        // Once the shared owner is STARTED, the attached registry can no longer restore, and a new
        // registry can no longer attach.
        owner.stage = LifecycleStage.STARTED;
        fails("performRestore cannot be called when owner is STARTED", () -> late.performRestore(null));
        fails("The registry can only be attached while its owner is initializing",
                () -> new TaggedHolder(new StateRegistry(owner), 13).enableSavedState());
    }

    static void fails(String message, ThrowingRunnable run) {
        // Only the message is compared; any RuntimeException subclass passes.
        assertEquals(message, assertThrows(RuntimeException.class, run).getMessage());
    }
}
