package unnamed;

/** Stand-in for Compose's persistentCompositionLocalHashMapOf(): the empty map of locals. */
public final class ProxyMaps {
    public static final ProxyMap EMPTY = ProxyMap.EMPTY;
}
