/*
 * Is an immutable value for one channel member. equals and hashCode cover all five fields, so the
 * same device with a changed name or flag counts as a different entry. id and name must be
 * non-null, since equals calls their equals.
 */
package unnamed;

import java.util.Objects;

/** One member of a channel as the screens show it; id is its device. */
public final class MemberEntry {
    public final String id;
    public final String name;
    public final boolean hasLeft;
    public final boolean isSelf;
    public final boolean verified;

    public MemberEntry(String id, String name, boolean hasLeft, boolean isSelf, boolean verified) {
        this.id = id;
        this.name = name;
        this.hasLeft = hasLeft;
        this.isSelf = isSelf;
        this.verified = verified;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MemberEntry)) return false;
        MemberEntry m = (MemberEntry) o;
        return id.equals(m.id) && name.equals(m.name) && hasLeft == m.hasLeft && isSelf == m.isSelf && verified == m.verified;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, hasLeft, isSelf, verified);
    }
}
