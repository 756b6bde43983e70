/*
 * Carries a device's identifier and its waiting and operator flags as values set once in the
 * constructor and only read back.
 */
package com.evrilix.engine;

/** A device known to the server, as its operator sees it. */
public final class DeviceInfo {
    private final String device;
    private final boolean waiting;
    private final boolean operator;

    public DeviceInfo(String device, boolean waiting, boolean operator) {
        this.device = device;
        this.waiting = waiting;
        this.operator = operator;
    }

    public String getDevice() {
        return device;
    }

    public boolean getWaiting() {
        return waiting;
    }

    public boolean getOperator() {
        return operator;
    }
}
