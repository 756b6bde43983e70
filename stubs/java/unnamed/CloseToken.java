package unnamed;

/** Stands in for the marker that closes a job's handler list to one kind of node (2: children). */
public final class CloseToken {
    public final int permission;

    public CloseToken(int permission) {
        this.permission = permission;
    }
}
