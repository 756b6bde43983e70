package unnamed;

/** Stand-in for the connected state of ConnectionStatus. */
public final class ConnectedStatus extends ConnectionStatus {
}
