/*
 * Holds one channel's data as values set once by the constructor and only read through getters;
 * the member list is kept exactly as passed in.
 */
package com.evrilix.engine;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;


/** A channel this device belongs to; maxAge is in seconds. */
public final class ChannelInfo {
    private final String id;
    private final String name;
    private final String owner;
    private final boolean ownedByMe;
    private final long maxAge;
    /**
     * Each Member has its own hasLeft flag, so this list can include devices that have left the
     * channel.
     */
    private final List<Member> members;

    /**
     * The trailing DefaultConstructorMarker is never read, so callers can pass null for it.
     */
    public ChannelInfo(String id, String name, String owner, boolean ownedByMe, long maxAge, List<Member> members, DefaultConstructorMarker marker) {
        this.id = id;
        this.name = name;
        this.owner = owner;
        this.ownedByMe = ownedByMe;
        this.maxAge = maxAge;
        this.members = members;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOwner() {
        return owner;
    }

    public boolean getOwnedByMe() {
        return ownedByMe;
    }

    public long getMaxAge() {
        return maxAge;
    }

    public List<Member> getMembers() {
        return members;
    }
}
