/*
 * Holds a member's device identifier, display name and left flag; a member who has left is still a
 * Member and differs only by hasLeft.
 */
package com.evrilix.engine;

/** A channel member: device ID, display name, and whether it has left. */
public final class Member {
    private final String device;
    private final String name;
    private final boolean hasLeft;

    public Member(String device, String name, boolean hasLeft) {
        this.device = device;
        this.name = name;
        this.hasLeft = hasLeft;
    }

    public String getDevice() {
        return device;
    }

    public String getName() {
        return name;
    }

    public boolean getHasLeft() {
        return hasLeft;
    }
}
