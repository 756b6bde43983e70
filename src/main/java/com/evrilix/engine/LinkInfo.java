/*
 * Holds the parts parsed from a link as values set once in the constructor and read only through
 * getters.
 */
package com.evrilix.engine;

import kotlin.jvm.internal.DefaultConstructorMarker;


/** What a link names: server address, fingerprint, whether it carries a server token, and a channel invite. */
public final class LinkInfo {
    private final String host;
    /**
     * A Java short is signed, so ports above 32767 read back negative; mask with 0xFFFF to get the
     * unsigned number, e.g. 65535 is stored as -1.
     */
    private final short port;
    private final String fingerprint;
    private final boolean hasServerToken;
    private final String channel;

    public LinkInfo(String host, short port, String fingerprint, boolean hasServerToken, String channel, DefaultConstructorMarker marker) {
        this.host = host;
        this.port = port;
        this.fingerprint = fingerprint;
        this.hasServerToken = hasServerToken;
        this.channel = channel;
    }

    public String getHost() {
        return host;
    }

    public short getPort() {
        return port;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public boolean getHasServerToken() {
        return hasServerToken;
    }

    public String getChannel() {
        return channel;
    }
}
