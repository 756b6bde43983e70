package unnamed;

/** Stand-in for Compose UI's on-positioned dispatch: the callbacks to run once the layout is placed. */
public final class OnPositionedDispatcher {
    public Object pendingDispatch;
    public final java.util.List<Runnable> callbacks = new java.util.ArrayList<>();

    public void dispatchOnPositioned() {
        for (Runnable callback : new java.util.ArrayList<>(callbacks)) {
            callback.run();
        }
    }
}
