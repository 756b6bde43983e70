package unnamed;

import android.view.View;

import com.evrilix.R;

/** Stand-in for AndroidX findViewTreeSavedStateRegistryOwner. */
public final class SavedStateLookup {
    private SavedStateLookup() {
    }

    public static Object findOwner(View view) {
        return LifecycleLookup.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
