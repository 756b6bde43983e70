package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for kotlin.coroutines.CoroutineContext.Element: a context holding just itself. */
public interface ContextElement extends CoroutineContext {
    ContextKey getKey();

    @Override
    default Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default ContextElement get(ContextKey key) {
        // Kotlin compares keys with equals, but this stub compares references.
        return getKey() == key ? this : null;
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CombinedContext.plus(this, context);
    }

    @Override
    default CoroutineContext minusKey(ContextKey key) {
        return getKey() == key ? EmptyCtx.instance : this;
    }
}
