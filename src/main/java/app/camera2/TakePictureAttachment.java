/*
 * Hands a capture's completer to the capture request. A callback built around the completer is
 * registered on the request builder, the finished request is added to the caller's pending list,
 * and a fixed label is returned.
 */
package app.camera2;

import java.util.List;

import cameraimpl.CaptureRequestSpec;
import cameraimpl.CaptureStage;
import futures.FutureAdapter.CaptureResult2;
import futures.FutureAdapter.ResultHandler;

/**
 * Attaches a completer to a capture: registers a callback that completes it, then adds the
 * built capture request to the pending list.
 */
public final class TakePictureAttachment implements ResultHandler {
    public final StillCaptureUseCase camera;
    public final CaptureRequestSpec.Builder captureCompleter;
    public final List pendingCaptures;
    public final CaptureStage request;

    public TakePictureAttachment(StillCaptureUseCase camera, CaptureRequestSpec.Builder captureCompleter, List pendingCaptures, CaptureStage request) {
        this.camera = camera;
        this.captureCompleter = captureCompleter;
        this.pendingCaptures = pendingCaptures;
        this.request = request;
    }

    @Override
    public final Object attach(CaptureResult2 captureResult2) {
        final CaptureRequestSpec.Builder builder = this.captureCompleter;
        final List list = this.pendingCaptures;
        final CaptureStage stage = this.request;
        // The callback is added before build, because a request built first would be created
        // without it.
        builder.addCallback(new CaptureCompletionCallback(captureResult2));
        list.add(builder.build());
        stage.getId();
        return "issueTakePicture[stage=0]";
    }
}
