// Stands in for AndroidX CameraX, which the registry here does not serve. Plain stand-in: no
// real camera; it only keeps the members the app calls.
package androidx.camera.core;

import java.nio.ByteBuffer;

/** A camera frame as ImageAnalysis hands it to its analyzer: YUV_420_888, one buffer per plane. */
public interface ImageProxy extends AutoCloseable {
    /** One plane of the frame (Y, U or V). */
    interface PlaneProxy {
        ByteBuffer getBuffer();

        int getRowStride();

        int getPixelStride();
    }

    int getFormat();

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    @Override
    void close();
}
