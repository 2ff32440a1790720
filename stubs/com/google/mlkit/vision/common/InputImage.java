// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common, not served): holds the frame it is
// given (a bitmap, or NV21/YV12 bytes with size, rotation and format) and reports it back.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import java.nio.ByteBuffer;

/**
 * Stores the bitmap or NV21/YV12 buffer as given, with format -1 for a bitmap; rotation is kept
 * without the check ML Kit makes that it is 0, 90, 180 or 270.
 */
public class InputImage {
    public static final int IMAGE_FORMAT_NV21 = 17;
    public static final int IMAGE_FORMAT_YV12 = 842094169;

    private final Bitmap bitmap;
    private final ByteBuffer byteBuffer;
    private final int width;
    private final int height;
    private final int rotationDegrees;
    private final int format;

    private InputImage(Bitmap bitmap, ByteBuffer byteBuffer, int width, int height, int rotationDegrees, int format) {
        this.bitmap = bitmap;
        this.byteBuffer = byteBuffer;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.format = format;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, null, bitmap.getWidth(), bitmap.getHeight(), rotationDegrees, -1);
    }

    public static InputImage fromByteBuffer(ByteBuffer byteBuffer, int width, int height, int rotationDegrees, int format) {
        if (format != IMAGE_FORMAT_NV21 && format != IMAGE_FORMAT_YV12) {
            throw new IllegalArgumentException("Only NV21 and YV12 are supported, got " + format);
        }
        return new InputImage(null, byteBuffer, width, height, rotationDegrees, format);
    }

    public Bitmap getBitmapInternal() { return bitmap; }
    public ByteBuffer getByteBuffer() { return byteBuffer; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getRotationDegrees() { return rotationDegrees; }
    public int getFormat() { return format; }
}
