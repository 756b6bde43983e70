package unnamed;

/**
 * Keyed context elements: get looks up, plus combines, minusKey drops one.
 */
public interface CoroutineContext {
    Object fold(Object initial, BinaryFunction operation);

    ContextElement get(ContextKey key);

    CoroutineContext plus(CoroutineContext context);

    CoroutineContext minusKey(ContextKey key);
}
