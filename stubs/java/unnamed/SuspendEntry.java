package unnamed;

/** Stand-in for foundation's ScrollingLogic.doFlingAnimation: no fling animation runs here (the views scroll themselves), so all the velocity is left. */
public final class SuspendEntry {
    public static Object call(FlingScrollLogic logic, long available, Continuation continuation) {
        return available;
    }
}
