package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for AndroidX SavedStateHandlesVM: the saved state handles by key, kept in the activity's view model store. */
public final class HandlesHolder {
    static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";
    public final Map handles = new LinkedHashMap();

    public static HandlesHolder of(HostActivity owner) {
        return (HandlesHolder) owner.viewModelStore.computeIfAbsent(KEY, key -> new HandlesHolder());
    }
}
