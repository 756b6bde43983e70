/*
 * Holds a joining device's identifier and the name it gave, set once in the constructor and read
 * only through getters.
 */
package com.evrilix.engine;

/** A device asking to join a channel, with the name it gave. */
public final class JoinRequestInfo {
    private final String device;
    private final String name;

    public JoinRequestInfo(String device, String name) {
        this.device = device;
        this.name = name;
    }

    public String getDevice() {
        return device;
    }

    public String getName() {
        return name;
    }
}
