package unnamed;

/** Stands in for kotlin.Lazy. */
public interface LazyReference<T> {
    T getValue();

    boolean isInitialized();
}
