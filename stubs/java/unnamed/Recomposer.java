package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's Recomposer: a state write schedules one recomposition of every live composition on the main looper. */
public final class Recomposer {
    private static final List<Runnable> compositions = new ArrayList<>();
    private static boolean pending;
    private static Handler handler;

    /** The recomposer's run state, and the failure that ended it. */
    public static final Recomposer INSTANCE = new Recomposer();
    public final Object lock = new Object();
    public Throwable failure;
    public final StateFlow state = StateFlow.of(RecomposerState.Idle);

    private Recomposer() {
    }

    public static synchronized void register(Runnable composition) {
        if (!compositions.contains(composition)) compositions.add(composition);
    }

    public static synchronized void unregister(Runnable composition) {
        compositions.remove(composition);
    }

    /** A state object was written: the global write observers hear of it and a recomposition is scheduled. */
    public static void written(Object state) {
        Object[] observers;
        synchronized (GlobalListeners.lock) {
            observers = GlobalListeners.listeners.toArray();
        }
        for (Object o : observers) ((Function1) o).invoke(state);
        schedule();
    }

    public static synchronized void schedule() {
        if (pending || compositions.isEmpty()) return;
        pending = true;
        INSTANCE.state.setValue(null, RecomposerState.PendingWork);
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) handler = new Handler(Looper.getMainLooper());
        handler.post(Recomposer::run);
    }

    /**
     * Runs every registered composition on each pass, whereas Compose's recomposer waits for a
     * frame and recomposes only compositions with invalidations.
     */
    private static void run() {
        Runnable[] all;
        synchronized (Recomposer.class) {
            pending = false;
            all = compositions.toArray(new Runnable[0]);
        }
        for (Runnable r : all) r.run();
        synchronized (Recomposer.class) {
            if (!pending) INSTANCE.state.setValue(null, RecomposerState.Idle);
        }
    }
}
