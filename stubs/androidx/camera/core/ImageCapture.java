// Stands in for AndroidX CameraX, which the registry here does not serve. Plain stand-in: no
// real camera; it only keeps the members the app calls.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * Still capture use case. With no real camera, takePicture writes what is in front of the lens
 * ({@link #scene}; a small blank frame when nothing is) as a JPEG to the output file and reports it
 * saved; it fails with ERROR_CAMERA_CLOSED while the use case is not bound.
 */
public final class ImageCapture extends UseCase {
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAMERA_CLOSED = 3;

    private static final int BLANK_SIZE = 16;

    /** What is in front of the lens (a test may put a picture here); null: a blank dark frame. */
    public static volatile Bitmap scene;

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    /** Where a capture is written. */
    public static final class OutputFileOptions {
        private final File file;

        public OutputFileOptions(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    /** What a saved capture reports. */
    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        if (!isBound()) {
            executor.execute(() -> callback.onError(
                    new ImageCaptureException(ERROR_CAMERA_CLOSED, "Not bound to a valid Camera", null)));
            return;
        }
        File file = outputFileOptions.getFile();
        Bitmap seen = scene;
        Bitmap bitmap = seen != null ? seen.copy(Bitmap.Config.ARGB_8888, false)
                : Bitmap.createBitmap(BLANK_SIZE, BLANK_SIZE, Bitmap.Config.ARGB_8888);
        if (seen == null) bitmap.eraseColor(Color.BLACK);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("JPEG compression failed");
            }
        } catch (IOException e) {
            executor.execute(() -> callback.onError(
                    new ImageCaptureException(ERROR_FILE_IO, "Failed to write " + file, e)));
            return;
        } finally {
            bitmap.recycle();
        }
        Uri uri = Uri.fromFile(file);
        executor.execute(() -> callback.onImageSaved(new OutputFileResults(uri)));
    }

    public static final class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
