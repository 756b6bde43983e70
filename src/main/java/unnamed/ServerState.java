/*
 * Holds everything kept in memory for one joined server. The fixed parts are set once in the
 * constructor. The changing parts live in concurrent maps, a concurrent set and volatile fields,
 * so the connection code and the screens can share them across threads.
 */
package unnamed;

import com.evrilix.engine.Session;
import com.evrilix.engine.StateStore;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** One server joined on this phone, in memory: its session, channels and connection. */
public final class ServerState {
    public final int slot;
    public final String label;
    public final ServerKeys keys;
    public final Session session;
    public final StateStore store;
    /** Raw channel id to its loaded messages and unread count. */
    public final ConcurrentHashMap<String, ChannelState> channelStates = new ConcurrentHashMap<>();
    /** Pending join requests per channel this device owns. */
    public final ConcurrentHashMap<String, Integer> joinRequestCounts = new ConcurrentHashMap<>();
    /** Devices waiting for the operator's approval. */
    public volatile List<String> waitingDevices = Collections.emptyList();
    /** Devices whose safety number was checked. */
    public final Set<String> verified = ConcurrentHashMap.newKeySet();
    /**
     * Every new ServerState begins as Reconnecting. Because the field is volatile, a state written
     * by one thread is seen at once by readers on other threads.
     */
    public volatile ConnectionState connectionState = ConnectionState.Reconnecting;
    /** Set when the server is removed: its connection loop ends. */
    public volatile boolean stopped;

    public ServerState(int slot, String label, ServerKeys keys, Session session, StateStore store) {
        this.slot = slot;
        this.label = label;
        this.keys = keys;
        this.session = session;
        this.store = store;
    }
}
