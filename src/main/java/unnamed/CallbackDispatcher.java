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
                CaptureUseCase preview = (CaptureUseCase) this.target;
                // No bound camera means the reset is skipped entirely.
                if (preview.getCamera() == null) {
                    return;
                }
                RequestManager owner = preview.requestManager;
                // getClass here serves as a null check on the request manager.
                owner.getClass();
                ModifierNodeAccess.checkMainThread();
                // Requests stay paused from this point until the new pipeline and session config
                // are in place. They are resumed and the next one issued only at the end.
                owner.paused = true;
                preview.clearPipeline(true);
                String name = preview.getCameraId();
                CaptureConfig callback = (CaptureConfig) preview.currentConfig;
                StreamSpec options = preview.attachedStreamSpec;
                options.getClass();
                preview.sessionConfigBuilder = preview.createPipeline(name, callback, options);
                preview.updateSessionConfig(List.of(preview.sessionConfigBuilder.build()));
                preview.notifyReset();
                RequestManager owner2 = preview.requestManager;
                owner2.getClass();
                ModifierNodeAccess.checkMainThread();
                owner2.paused = false;
                owner2.issueNextRequest();
                return;
            }
            case 1: {
                PreviewUseCase receiver = (PreviewUseCase) this.target;
                if (receiver.getCamera() == null) {
                    return;
                }
                ComposerOps.debug("Preview", "SessionConfig onError: error = SESSION_ERROR_SURFACE_NEEDS_RESET");
                PreviewConfig callback = (PreviewConfig) receiver.currentConfig;
                StreamSpec options = receiver.attachedStreamSpec;
                // A missing stream spec throws here before any config or output is changed.
                Objects.requireNonNull(options);
                receiver.updateConfigAndOutput(callback, options);
                receiver.notifyReset();
                return;
            }
            default: {
                SessionConfig holder = (SessionConfig) this.target;
                ArrayList list = holder.errorListeners;
                // Size is read once, so listeners added during dispatch are not called this time.
                int count = list.size();
                while (index < count) {
                    Object obj = list.get(index);
                    ((SessionErrorListener) obj).onEvent(event);
                    index++;
                }
                return;
            }
        }
    }
}
