package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX's Preview as its session error listener resets it: the bound camera, its configuration and stream. */
public final class PreviewUseCase {
    public Object camera;
    public Object currentConfig;
    public StreamSpec attachedStreamSpec;
    public final List<Runnable> resetListeners = new ArrayList<>();

    public Object getCamera() {
        return camera;
    }

    public void updateConfigAndOutput(PreviewConfig config, StreamSpec spec) {
        currentConfig = config;
        attachedStreamSpec = spec;
    }

    public void notifyReset() {
        for (Runnable listener : resetListeners) listener.run();
    }
}
