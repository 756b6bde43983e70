package unnamed;

/** Stand-in for the posted work of a ScheduledNode. */
public final class NodeTask implements Runnable {
    public final ScheduledNode owner;
    public final byte kind;

    public NodeTask(ScheduledNode owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.runScheduled();
    }
}
