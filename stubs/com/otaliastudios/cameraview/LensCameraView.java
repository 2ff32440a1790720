// Stands in for the camera device behind otaliastudios' CameraView (the view is served; a camera is a
// device, which this machine lacks). Plain stand-in: it opens no camera and shows no preview surface;
// takePicture hands the listeners what is before the lens (scene, a picture a test puts there; else a
// small blank frame) as a JPEG picture, as CameraX's stand-in (stubs/androidx/camera) does.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/** A CameraView whose lens sees {@link #scene}. */
public class LensCameraView extends CameraView {
    private static final int BLANK_SIZE = 16;

    /** What is in front of the lens (a test may put a picture here); null: a blank dark frame. */
    public static volatile Bitmap scene;

    public LensCameraView(Context context) {
        super(context);
    }

    public LensCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No preview surface: there is no camera to show. */
    @Override
    void doInstantiatePreview() {
    }

    /** There is no camera device to open. */
    @Override
    public void open() {
    }

    @Override
    public void close() {
    }

    /** Takes what is before the lens and hands it to the listeners on the main thread. */
    @Override
    public void takePicture() {
        Bitmap seen = scene;
        Bitmap bitmap = seen != null ? seen.copy(Bitmap.Config.ARGB_8888, false)
                : Bitmap.createBitmap(BLANK_SIZE, BLANK_SIZE, Bitmap.Config.ARGB_8888);
        if (seen == null) bitmap.eraseColor(Color.BLACK);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = out.toByteArray();
        stub.size = new Size(bitmap.getWidth(), bitmap.getHeight());
        stub.format = PictureFormat.JPEG;
        stub.facing = Facing.BACK;
        bitmap.recycle();
        PictureResult result = new PictureResult(stub);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (CameraListener listener : new ArrayList<>(mListeners)) listener.onPictureTaken(result);
        });
    }
}
