/*
 * A route value for the remaining screens, made of the screen kind plus an optional key and extra.
 */
package unnamed;

import java.util.Objects;

/** The other screens: kind names the screen, key its channel ("slot/channel") or server slot, extra a member or port. */
public final class Route implements UiIntent {
    public static final String SETTINGS = "settings", MAX_AGE = "maxAge", MEMBERS = "members", SAFETY = "safety", NEW_CHANNEL = "newChannel",
            CHECK_SERVER = "checkServer", SERVER = "server", DEVICES = "devices", LICENCES = "licences";
    public final String kind, key, extra;

    public Route(String kind, String key, String extra) {
        this.kind = kind;
        this.key = key;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object o) {
        // kind is compared with kind.equals, so it must not be null. key and extra go through
        // Objects.equals and may be null.
        return o instanceof Route && kind.equals(((Route) o).kind) && Objects.equals(key, ((Route) o).key) && Objects.equals(extra, ((Route) o).extra);
    }

    @Override
    public int hashCode() {
        // The hash covers the same three fields as equals, so equal routes hash alike.
        return Objects.hash(kind, key, extra);
    }
}
