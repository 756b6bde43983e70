/*
 * A value holding one server's details, connection state and channel lists for display. It is
 * compared field by field, so a change to any field, a channel inside channels included, makes two
 * snapshots differ.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** One server as the screens show it; id is its slot, name its label. */
public final class Contact {
    /**
     * The slot number that ContactUpdateJob passes to Jobs.onServer.
     */
    public final int id;
    public final String name;
    public final String deviceId;
    public final String address;
    public final String fingerprint;
    public final boolean isOperator;
    public final ConnectionState connectionState;
    /**
     * Each Channel's own equals takes part in comparing this list.
     */
    public final List<Channel> channels;
    /** Channels this device asked to join, not yet let in. */
    public final List<String> pendingChannels;
    public final List<String> waitingDevices;

    public Contact(int id, String name, String deviceId, String address, String fingerprint, boolean isOperator,
            ConnectionState connectionState, List<Channel> channels, List<String> pendingChannels, List<String> waitingDevices) {
        this.id = id;
        this.name = name;
        this.deviceId = deviceId;
        this.address = address;
        this.fingerprint = fingerprint;
        this.isOperator = isOperator;
        this.connectionState = connectionState;
        this.channels = channels;
        this.pendingChannels = pendingChannels;
        this.waitingDevices = waitingDevices;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Contact)) return false;
        Contact c = (Contact) o;
        // All ten fields take part; connectionState is compared by identity, which suffices for
        // enum values.
        return id == c.id && name.equals(c.name) && deviceId.equals(c.deviceId) && address.equals(c.address)
                && fingerprint.equals(c.fingerprint) && isOperator == c.isOperator && connectionState == c.connectionState
                && channels.equals(c.channels) && pendingChannels.equals(c.pendingChannels) && waitingDevices.equals(c.waitingDevices);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal contacts always hash alike.
        return Objects.hash(id, name, deviceId, address, fingerprint, isOperator, connectionState, channels, pendingChannels, waitingDevices);
    }
}
