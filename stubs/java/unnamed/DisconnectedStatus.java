package unnamed;

/** Stand-in for the disconnected state of ConnectionStatus. */
public final class DisconnectedStatus extends ConnectionStatus {
}
