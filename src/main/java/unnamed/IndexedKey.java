/*
 * Key that pairs an inner CompositeKey with an index; two keys are equal only when both the inner
 * keys and the indices match.
 */
package unnamed;

public final class IndexedKey extends CompositeKey {
    public final CompositeKey inner;
    public final int index;

    public IndexedKey(CompositeKey inner, int index) {
        this.inner = inner;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IndexedKey)) {
            return false;
        }
        IndexedKey indexedKey = (IndexedKey) other;
        if (indexedKey.inner.equals(this.inner) && indexedKey.index == this.index) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Inner hash 100 with index 2 gives 100 + 62 = 162.
        return this.inner.hashCode() + (this.index * 31);
    }
}
