package unnamed;

/** Stand-in for CameraX RotationProvider's start task: creates the orientation listener on its thread and enables it. */
public final class SwitchRunnable implements Runnable {
    public final RotationProvider provider;
    public final byte kind;

    public SwitchRunnable(RotationProvider provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public void run() {
        OrientationWatcher watcher = new OrientationWatcher(provider);
        synchronized (provider.lock) {
            provider.listener = watcher;
        }
        watcher.enable();
    }
}
