package unnamed;

/** Stand-in for a framework connection state (connecting, connected, disconnected; owner unidentified). */
public abstract class ConnectionStatus {
}
