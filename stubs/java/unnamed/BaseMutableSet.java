package unnamed;

/** Stands in for kotlin.collections.AbstractMutableSet. */
public abstract class BaseMutableSet extends java.util.AbstractSet {
    protected BaseMutableSet(int unused) {
    }
}
