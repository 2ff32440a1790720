// Stands in for AndroidX CameraX, which the registry here does not serve. Plain stand-in: no
// real camera; it only keeps the members the app calls.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/**
 * Frame analysis use case. With no real camera, while it is bound and has an analyzer, it hands the
 * analyzer what is in front of the lens ({@link ImageCapture#scene}; a small blank frame when
 * nothing is) as a YUV_420_888 frame every {@link #FRAME_INTERVAL_MS} ms, one frame at a time.
 */
public final class ImageAnalysis extends UseCase {
    public static final long FRAME_INTERVAL_MS = 100;

    private static final int BLANK_SIZE = 16;

    /** Receives the frames; it must close each one. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Thread camera;

    public synchronized void setAnalyzer(Executor executor, Analyzer analyzer) {
        clearAnalyzer();
        Thread thread = new Thread(() -> {
            try {
                while (!Thread.currentThread().isInterrupted()) {
                    Thread.sleep(FRAME_INTERVAL_MS);
                    if (!isBound()) continue;
                    Frame frame = new Frame(ImageCapture.scene);
                    executor.execute(() -> analyzer.analyze(frame));
                    synchronized (frame) {
                        while (!frame.closed) frame.wait();
                    }
                }
            } catch (InterruptedException ignored) {
            }
        }, "ImageAnalysis");
        thread.setDaemon(true);
        camera = thread;
        thread.start();
    }

    public synchronized void clearAnalyzer() {
        if (camera != null) camera.interrupt();
        camera = null;
    }

    /** A frame of the scene: its luminance in the Y plane, neutral chroma in U and V. */
    private static final class Frame implements ImageProxy {
        private final int width;
        private final int height;
        private final PlaneProxy[] planes;
        boolean closed;

        Frame(Bitmap seen) {
            width = seen != null ? seen.getWidth() : BLANK_SIZE;
            height = seen != null ? seen.getHeight() : BLANK_SIZE;
            byte[] luma = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pixel = seen != null ? seen.getPixel(x, y) : Color.BLACK;
                    luma[y * width + x] = (byte) ((Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000);
                }
            }
            byte[] chroma = new byte[(width / 2) * (height / 2)];
            java.util.Arrays.fill(chroma, (byte) 128);
            planes = new PlaneProxy[] {plane(luma, width), plane(chroma, width / 2), plane(chroma.clone(), width / 2)};
        }

        private static PlaneProxy plane(byte[] data, int rowStride) {
            return new PlaneProxy() {
                @Override
                public ByteBuffer getBuffer() {
                    return ByteBuffer.wrap(data);
                }

                @Override
                public int getRowStride() {
                    return rowStride;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }
            };
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return planes;
        }

        @Override
        public synchronized void close() {
            closed = true;
            notifyAll();
        }
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
