package unnamed;

/** Stand-in for a holder of a waiter to resume (unidentified). */
public final class PendingResultHolder {
    public PendingValue pending;
}
