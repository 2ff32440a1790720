// Stand-in for ML Kit's face detector (com.google.mlkit:face-detection, not served). It has no face
// model: it finds no face in an empty frame (every pixel alike), and otherwise reports one face covering
// the pixels that differ from the frame's first pixel, if that region is at least the options' minimum
// face size. The task completes at once.
package com.google.mlkit.vision.face.internal;

import android.graphics.Bitmap;
import android.graphics.Rect;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FaceDetectorImpl implements FaceDetector {
    private final FaceDetectorOptions options;
    private boolean closed;

    public FaceDetectorImpl(FaceDetectorOptions options) {
        this.options = options;
    }

    @Override
    public Task<List<Face>> process(InputImage image) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("This detector is already closed!"));
        }
        Rect box = image.getBitmapInternal() != null ? boundsOf(image.getBitmapInternal()) : boundsOf(image.getByteBuffer(), image.getWidth(), image.getHeight());
        if (box == null || box.width() < options.getMinFaceSize() * image.getWidth()) {
            return Tasks.forResult(Collections.<Face>emptyList());
        }
        List<Face> faces = new ArrayList<>();
        faces.add(new Face(box));
        return Tasks.forResult(faces);
    }

    /** Bounds of the pixels that differ from the first one, or null when all are alike. */
    private static Rect boundsOf(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width == 0 || height == 0) return null;
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return bounds(pixels, width, height);
    }

    /** Same for the luminance plane (the first width*height bytes) of an NV21/YV12 frame. */
    private static Rect boundsOf(ByteBuffer buffer, int width, int height) {
        if (buffer == null || width == 0 || height == 0 || buffer.capacity() < width * height) return null;
        int[] luma = new int[width * height];
        for (int i = 0; i < luma.length; i++) {
            luma[i] = buffer.get(i) & 0xff;
        }
        return bounds(luma, width, height);
    }

    private static Rect bounds(int[] values, int width, int height) {
        int background = values[0];
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (values[y * width + x] != background) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        return right < 0 ? null : new Rect(left, top, right + 1, bottom + 1);
    }

    @Override
    public void close() {
        closed = true;
    }
}
