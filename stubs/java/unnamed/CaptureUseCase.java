package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX's ImageCapture as its session error listener resets it: the bound camera, its pipeline and session configuration. */
public final class CaptureUseCase {
    public Object camera;
    public String cameraId;
    public final RequestManager requestManager = new RequestManager();
    public Object currentConfig;
    public StreamSpec attachedStreamSpec;
    public SessionConfig.Builder sessionConfigBuilder;
    public List<SessionConfig> sessionConfigs = new ArrayList<>();
    public final List<Runnable> resetListeners = new ArrayList<>();

    public Object getCamera() {
        return camera;
    }

    public String getCameraId() {
        return cameraId;
    }

    public void clearPipeline(boolean keepRequests) {
        // Only drops the builder; keepRequests is ignored.
        sessionConfigBuilder = null;
    }

    public SessionConfig.Builder createPipeline(String cameraId, CaptureConfig config, StreamSpec spec) {
        // Ignores cameraId, config and spec and returns an empty builder.
        return new SessionConfig.Builder();
    }

    public void updateSessionConfig(List<SessionConfig> configs) {
        sessionConfigs = configs;
    }

    public void notifyReset() {
        for (Runnable listener : resetListeners) listener.run();
    }
}
