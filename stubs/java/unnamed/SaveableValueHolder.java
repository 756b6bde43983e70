package unnamed;

import java.util.List;

/** Stand-in for Compose's SaveableHolder: one rememberSaveable value, registered for saving while it is in the composition. */
public final class SaveableValueHolder implements RememberObserver, SaveScope {
    final RememberUtils.Saveables owner;
    final String key;
    public final Object value;
    public final StateSaver saver;

    SaveableValueHolder(RememberUtils.Saveables owner, String key, Object value, StateSaver saver) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.saver = saver;
    }

    @Override
    public boolean canBeSaved(Object v) {
        return saveable(RememberUtils.toSaved(v));
    }

    static boolean saveable(Object v) {
        if (v instanceof Object[]) {
            for (Object o : (Object[]) v) if (!saveable(o)) return false;
            return true;
        }
        if (v instanceof List) {
            for (Object o : (List<?>) v) if (!saveable(o)) return false;
            return true;
        }
        // Accepts fewer types than Compose's Android registry, which also saves Parcelable and
        // Serializable values, among others.
        return v == null || v instanceof String || v instanceof Number || v instanceof Boolean;
    }

    @Override
    public void onRemembered() {
        owner.entries.put(key, this);
    }

    @Override
    public void onForgotten() {
        owner.entries.remove(key);
    }
}
