package unnamed;

/** Stands in for kotlin.coroutines.CoroutineContext.Key: identifies one kind of context element. */
public interface ContextKey {
}
