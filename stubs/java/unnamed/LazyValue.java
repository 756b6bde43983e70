package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Stands in for kotlin.SynchronizedLazyImpl (lazy { }): computed once, under a lock. */
public final class LazyValue<T> implements Lazy<T> {
    private static final Object UNSET = new Object();
    private Function0 initializer;
    private volatile Object value = UNSET;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        Object v = value;
        if (v != UNSET) {
            return (T) v;
        }
        // Always locks on the instance itself, where kotlin's SynchronizedLazyImpl can be given a
        // separate lock object.
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                initializer = null;
            }
            return (T) value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
