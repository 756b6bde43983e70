/*
 * Holds one server entered by hand as an immutable value; AddServer pushes it onto the back stack,
 * and MainContent shows the check screen while it is on top.
 */
package unnamed;

/** A server typed in by hand: host, port and way in (0 invite token, 1 password, 2 none), and its name; the "Check this server" screen. */
public final class Endpoint implements UiIntent {
    public final String host, secret, name;
    public final int port, authType;

    public Endpoint(String host, int port, int authType, String secret, String name) {
        this.host = host;
        this.port = port;
        this.authType = authType;
        this.secret = secret;
        this.name = name;
    }
}
