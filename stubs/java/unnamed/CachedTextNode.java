package unnamed;

/** Stand-in for a text modifier node that caches its layout. */
public class CachedTextNode extends ModifierNode {
    public Object cachedResult;
}
