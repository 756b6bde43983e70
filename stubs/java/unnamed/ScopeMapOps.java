package unnamed;

/** Stand-in for Compose's ScopeMap operations: a map from a key to one scope or a set of scopes. */
public final class ScopeMapOps {
    private ScopeMapOps() {
    }

    public static void removeScope(SemanticsMap map, Object key, Object scope) {
        Object v = map.get(key);
        if (v instanceof HashedObjectSet) {
            HashedObjectSet set = (HashedObjectSet) v;
            set.remove(scope);
            if (set.getSize() == 0) map.remove(key);
        } else if (v == scope) {
            map.remove(key);
        }
    }

    public static void removeEntry(SemanticsMap map, Object key) {
        map.remove(key);
    }
}
