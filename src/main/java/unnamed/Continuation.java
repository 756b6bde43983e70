/*
 * Callback for a suspended computation: resumeWith delivers its result, and getContext gives the
 * context it runs in.
 */
package unnamed;

public interface Continuation {
    void resumeWith(Object result);

    CoroutineContext getContext();
}
