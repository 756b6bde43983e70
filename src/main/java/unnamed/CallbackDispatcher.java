/*
 * Reacts to a session error in one of three ways chosen by kind. Kind 0 rebuilds a capture use
 * case's pipeline while its request manager is paused, kind 1 rebuilds a preview's config and
 * output, and any other kind forwards the error to each listener in a session config's list. The
 * target must have the type its case casts it to, or onEvent throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CallbackDispatcher implements SessionErrorListener {
    public final byte kind;
    public final Object target;

    public CallbackDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onEvent(SessionError event) {
        int index = 0;
        switch (this.kind) {
            case 0: {
                CaptureUseCase imageCapture = (CaptureUseCase) this.target;
                // With no camera bound, the error is dropped before anything is paused or rebuilt.
                if (imageCapture.getCamera() == null) {
                    return;
                }
                RequestManager requestManager = imageCapture.requestManager;
                // getClass works as a null check here: a null manager throws NullPointerException
                // before the pause is set.
                requestManager.getClass();
                ModifierNodeAccess.checkMainThread();
                // The pause lasts through clearPipeline, the rebuild and notifyReset. It is lifted
                // and issueNextRequest is called only after the new session config is in place.
                requestManager.paused = true;
                imageCapture.clearPipeline(true);
                String cameraId = imageCapture.getCameraId();
                CaptureConfig config = (CaptureConfig) imageCapture.currentConfig;
                StreamSpec streamSpec = imageCapture.attachedStreamSpec;
                streamSpec.getClass();
                imageCapture.sessionConfigBuilder = imageCapture.createPipeline(cameraId, config, streamSpec);
                imageCapture.updateSessionConfig(List.of(imageCapture.sessionConfigBuilder.build()));
                imageCapture.notifyReset();
                // The field is read again instead of reusing the earlier reference, so the unpause
                // goes to whatever manager the use case holds after the rebuild.
                RequestManager currentRequestManager = imageCapture.requestManager;
                currentRequestManager.getClass();
                ModifierNodeAccess.checkMainThread();
                currentRequestManager.paused = false;
                currentRequestManager.issueNextRequest();
                return;
            }
            case 1: {
                PreviewUseCase preview = (PreviewUseCase) this.target;
                if (preview.getCamera() == null) {
                    return;
                }
                ComposerOps.debug("Preview", "SessionConfig onError: error = SESSION_ERROR_SURFACE_NEEDS_RESET");
                PreviewConfig config = (PreviewConfig) preview.currentConfig;
                StreamSpec streamSpec = preview.attachedStreamSpec;
                Objects.requireNonNull(streamSpec);
                preview.updateConfigAndOutput(config, streamSpec);
                preview.notifyReset();
                return;
            }
            default: {
                SessionConfig sessionConfig = (SessionConfig) this.target;
                ArrayList listeners = sessionConfig.errorListeners;
                int count = listeners.size();
                // count is read once, so listeners appended during the loop are not called in this
                // pass.
                while (index < count) {
                    ((SessionErrorListener) listeners.get(index)).onEvent(event);
                    index++;
                }
                return;
            }
        }
    }
}
