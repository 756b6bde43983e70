package unnamed;

/** Stand-in for a node whose work is posted to its handler (unidentified). */
public interface ScheduledNode {
    android.os.Handler getDispatcher();

    void runScheduled();
}
