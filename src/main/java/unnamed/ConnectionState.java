/*
 * The three states a server's connection can be in; ConnectionStatusContent picks its dot colour
 * from them.
 */
package unnamed;

/** A server's connection as the UI shows it (the UI switches on the ordinals). */
public enum ConnectionState {
    Connected,
    Reconnecting,
    AwaitingApproval
}
