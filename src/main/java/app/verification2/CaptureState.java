package app.verification2;

import java.io.File;

/**
 * State of a camera capture: the captured [photo], a capture [error] and a [message] shown with it.
 * All null is the idle state (nothing captured, no error).
 */
public final class CaptureState {
    public final File photo;
    public final Throwable error;
    public final String message;

    public CaptureState(File photo, Throwable error, String message) {
        this.photo = photo;
        this.error = error;
        this.message = message;
    }

    /** Each set bit of defaults (1 = photo, 2 = error, 4 = message) takes that field's default, null. */
    public CaptureState(File photo, Throwable error, String message, int defaults) {
        this((defaults & 1) != 0 ? null : photo, (defaults & 2) != 0 ? null : error, (defaults & 4) != 0 ? null : message);
    }
}
