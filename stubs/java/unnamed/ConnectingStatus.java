package unnamed;

/** Stand-in for the connecting state of ConnectionStatus. */
public final class ConnectingStatus extends ConnectionStatus {
}
