/*
 * Is a back-stack route that carries an invite link; two routes with equal links are equal and
 * hash alike, and link must be non-null because equals and hashCode call it.
 */
package unnamed;

/** The route that joins a channel with an invite link. */
public final class JoinChannel implements UiIntent {
    public final String link;

    public JoinChannel(String link) {
        this.link = link;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JoinChannel && link.equals(((JoinChannel) other).link);
    }

    @Override
    public int hashCode() {
        return link.hashCode();
    }

    @Override
    public String toString() {
        return "JoinChannel(link=" + link + ")";
    }
}
