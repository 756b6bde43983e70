package unnamed;

import java.util.ArrayList;

/** Stand-in for CameraX RotationProvider's orientation listener: a changed surface rotation goes to every listener. */
public final class OrientationWatcher extends android.view.OrientationEventListener {
    private final RotationProvider provider;

    public OrientationWatcher(RotationProvider provider) {
        super(provider.appContext);
        this.provider = provider;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) return;
        int rotation = orientation >= 315 || orientation < 45 ? 0 : orientation >= 225 ? 1 : orientation >= 135 ? 2 : 3;
        if (provider.lastRotation == rotation) return;
        provider.lastRotation = rotation;
        ArrayList<ListenerEntry> entries;
        synchronized (provider.lock) {
            entries = new ArrayList<>(provider.callbacks.values());
        }
        for (ListenerEntry entry : entries) entry.dispatch(rotation);
    }
}
