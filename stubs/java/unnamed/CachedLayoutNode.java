package unnamed;

/** Stand-in for a layout modifier node that caches its measure result. */
public class CachedLayoutNode extends ModifierNode {
    public Object cachedResult;
}
