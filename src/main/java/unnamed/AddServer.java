/*
 * Immutable UI intent that carries a link; equals and hashCode depend only on that link string, so
 * two instances built from equal strings compare equal and hash alike.
 */
package unnamed;

public final class AddServer implements UiIntent {
    public final String link;

    public AddServer(String link) {
        this.link = link;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AddServer)) {
                return false;
            }
            AddServer addServer = (AddServer) other;
            if (!this.link.equals(addServer.link)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.link.hashCode();
    }

    @Override
    public final String toString() {
        return "AddServer(link=" + this.link + ")";
    }
}
