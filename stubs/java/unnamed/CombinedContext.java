package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/** Stands in for kotlin.coroutines.CombinedContext: several elements, at most one per key. */
public final class CombinedContext implements CoroutineContext {
    private final LinkedHashMap<ContextKey, ContextElement> elements;

    private CombinedContext(LinkedHashMap<ContextKey, ContextElement> elements) {
        this.elements = elements;
    }

    /** left + right: an element of right replaces the element of left with the same key. */
    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        if (right == EmptyCtx.instance) {
            return left;
        }
        // Gives the ContinuationInterceptor no special place, whereas kotlin's plus always moves
        // it to the end of the combined context.
        LinkedHashMap<ContextKey, ContextElement> map = new LinkedHashMap<>();
        Function2 put = (acc, element) -> {
            map.remove(((ContextElement) element).getKey());
            map.put(((ContextElement) element).getKey(), (ContextElement) element);
            return acc;
        };
        left.fold(null, put);
        right.fold(null, put);
        return of(map);
    }

    private static CoroutineContext of(LinkedHashMap<ContextKey, ContextElement> map) {
        if (map.isEmpty()) {
            return EmptyCtx.instance;
        }
        if (map.size() == 1) {
            return map.values().iterator().next();
        }
        return new CombinedContext(map);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        Object acc = initial;
        for (ContextElement element : new ArrayList<>(elements.values())) {
            acc = operation.invoke(acc, element);
        }
        return acc;
    }

    @Override
    public ContextElement get(ContextKey key) {
        return elements.get(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        if (!elements.containsKey(key)) {
            return this;
        }
        LinkedHashMap<ContextKey, ContextElement> map = new LinkedHashMap<>(elements);
        map.remove(key);
        return of(map);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedContext && ((CombinedContext) other).elements.equals(elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }

    @Override
    public String toString() {
        return elements.values().toString();
    }
}
