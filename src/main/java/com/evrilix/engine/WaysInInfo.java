/*
 * Holds four independent flags on how a server admits devices; nothing here makes them exclusive,
 * so several can be true at once.
 */
package com.evrilix.engine;

/** How new devices may come in to a server. */
public final class WaysInInfo {
    private final boolean open;
    private final boolean tokens;
    private final boolean approval;
    private final boolean passwordSet;

    public WaysInInfo(boolean open, boolean tokens, boolean approval, boolean passwordSet) {
        this.open = open;
        this.tokens = tokens;
        this.approval = approval;
        this.passwordSet = passwordSet;
    }

    public boolean getOpen() {
        return open;
    }

    public boolean getTokens() {
        return tokens;
    }

    public boolean getApproval() {
        return approval;
    }

    public boolean getPasswordSet() {
        return passwordSet;
    }
}
