/*
 * A keyed set of context elements. Elements are looked up with get, combined with plus, reduced
 * with fold, and removed by key with minusKey.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    Object fold(Object initial, Function2 operation);

    ContextElement get(ContextKey key);

    CoroutineContext plus(CoroutineContext context);

    CoroutineContext minusKey(ContextKey key);
}
