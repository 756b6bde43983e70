/*
 * Holds three colour values as longs, which ServerIconContent passes on to
 * ConnectionStatusContent.
 */
package unnamed;

/** The colours of a server's state: connected, waiting, inactive. */
public final class StatusColors {
    public final long connected, waiting, inactive;

    public StatusColors(long connected, long waiting, long inactive) {
        this.connected = connected;
        this.waiting = waiting;
        this.inactive = inactive;
    }
}
