package unnamed;

/** Stands in for a suspend function whose state machine ContinuationWrapper re-enters (owner unidentified). */
public interface AsyncOperation {
    Object execute(Continuation continuation);
}
