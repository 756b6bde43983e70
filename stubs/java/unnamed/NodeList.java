package unnamed;

import java.util.ArrayList;

/** Stands in for kotlinx.coroutines.NodeList: the handlers of a job, closable to new children. */
public final class NodeList {
    public static final int CHILDREN = 2;
    final ArrayList<JobNode> nodes = new ArrayList<>();
    private int closed;

    public synchronized void close(CloseToken token, int permission) {
        closed |= permission;
    }

    public synchronized boolean isClosedFor(int permission) {
        return (closed & permission) != 0;
    }
}
