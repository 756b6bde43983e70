package unnamed;

/** Stands in for kotlin.coroutines.ContinuationInterceptor: wraps continuations, e.g. to resume them on a dispatcher. */
public interface Interceptor extends ContextElement {
    ContextKey KEY = new ContextKey() {
        @Override
        public String toString() {
            return "ContinuationInterceptor";
        }
    };

    Continuation interceptContinuation(Continuation continuation);

    @Override
    default ContextKey getKey() {
        return KEY;
    }
}
