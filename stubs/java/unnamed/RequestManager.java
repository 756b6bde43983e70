package unnamed;

import java.util.ArrayDeque;

/** Stand-in for CameraX's TakePictureManager: pending requests, issued one by one unless paused. */
public final class RequestManager {
    public boolean paused;
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public void issueNextRequest() {
        // Issues a request even while an earlier one is still capturing, while CameraX's manager
        // waits for it to finish.
        if (!paused && !pending.isEmpty()) pending.poll().run();
    }
}
