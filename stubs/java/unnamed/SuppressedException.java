package unnamed;

/** Stands in for kotlinx.coroutines' DiagnosticCoroutineContextException: the diagnostic context attached to a failure. */
public final class SuppressedException extends RuntimeException {
    public SuppressedException(SuppressedHolder holder) {
        // Suppression is off here, so addSuppressed on this exception does nothing, unlike the
        // library's, which keeps it on.
        super(String.valueOf(holder.entries), null, false, false);
    }
}
