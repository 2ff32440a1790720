// Stands in for AndroidX CameraX, which the registry here does not serve. Plain stand-in: no
// real camera; it only keeps the members the app calls.
package androidx.camera.core;

/** Why a capture failed; the code is one of the ImageCapture.ERROR_* values. */
public class ImageCaptureException extends Exception {
    private final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }

    public int getImageCaptureError() {
        return imageCaptureError;
    }
}
