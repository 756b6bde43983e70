/*
 * Saves and restores a Bundle that combines previously restored state with one nested bundle per
 * saved-state handle. restoreState runs once until the next saveState: it merges the held
 * savedState with the bundle the registry hands back and marks the holder as restored. The handles
 * holder is created lazily from store.
 */
package unnamed;

import kotlin.Pair;
import android.os.Bundle;


import java.util.Map;
import java.util.Set;

public final class SavedStateBundleHolder implements SavedStateSaver {
    public boolean restored;
    public Bundle savedState;
    public final HostActivity registry;
    public final LazyValue viewModelLazy;

    public SavedStateBundleHolder(final HostActivity registry, final HostActivity store) {
        registry.getClass();
        this.registry = registry;
        this.viewModelLazy = new LazyValue(() -> HandlesHolder.of(store));
    }

    @Override public final Bundle saveState() {
        final Bundle resultBundle = ComposableUtils.bundleOf(
            new Pair[0]
        );

        Bundle state = this.savedState;
        if (state != null) {
            // Handle bundles are put after this, so a handle's key replaces the same key from the
            // held state.
            resultBundle.putAll(state);
        }

        for (Map.Entry entry : (Set<Map.Entry>) ((HandlesHolder)this.viewModelLazy.getValue()).handles.entrySet()) {
            String key = (String)entry.getKey();
            SavedStateSaver provider = (SavedStateSaver)((HandleEntry)entry.getValue()).wrapper.provider;
            Bundle value = provider.saveState();

            // Handles with nothing to save leave no entry.
            if (!value.isEmpty()) {
                key.getClass();
                resultBundle.putBundle(key, value);
            }
        }

        // Clearing restored lets the next restoreState merge again.
        this.restored = false;
        return resultBundle;
    }

    public final void restoreState() {
        if (!this.restored) {
            final Bundle consumed = this.registry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            final Bundle restoredState = ComposableUtils.bundleOf(new Pair[0]);

            Bundle state = this.savedState;
            if (state != null) {
                restoredState.putAll(state);
            }

            if (consumed != null) {
                // Consumed entries go in last and override held ones with the same key.
                restoredState.putAll(consumed);
            }

            savedState = restoredState;
            restored = true;
            // Reading the lazy value makes sure the handles holder exists.
            HandlesHolder value = (HandlesHolder)this.viewModelLazy.getValue();
        }

    }

}
