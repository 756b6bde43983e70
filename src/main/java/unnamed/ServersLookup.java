/*
 * Searches the current list of published servers on every call and returns the first server or
 * channel that matches, in list order.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Looks up a channel by its key "slot/channel" (0) or a server by its slot (1) in the published servers; null when gone. */
public final class ServersLookup implements Function1 {
    private final MutableState servers;
    private final int kind;

    public ServersLookup(MutableState servers, int kind) {
        this.servers = servers;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        for (Object s : (List) servers.getValue()) {
            Contact server = (Contact) s;
            if (kind == 1) {
                // A null key never matches a server, and a key that is not a Number throws
                // ClassCastException; with kind 1, channels are never searched.
                if (key != null && server.id == ((Number) key).intValue()) return server;
                continue;
            }
            for (Object ch : server.channels) {
                // A channel matches when key().equals(key); a null key never matches, so the loop
                // runs to the end and null is returned.
                if (((Channel) ch).key().equals(key)) return ch;
            }
        }
        return null;
    }
}
