// Stand-in for the KYC SDK's photo view that shows a captured document photo turned upright (the
// SDK is not served): an ImageView that shows a bitmap (or an image file) rotated by the given
// degrees, animated through rotationProgress (0 = as captured, 1 = fully turned).
package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.File;

public class SNSRotationImageView extends ImageView {
    private int targetRotation;
    private float rotationProgress = 1f;

    public SNSRotationImageView(Context context) { super(context); }
    public SNSRotationImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Shows [data] (a Bitmap, an image File or its path) turned by [rotate] degrees. */
    public void setImage(Object data, int rotate) {
        Bitmap bitmap = null;
        if (data instanceof Bitmap) {
            bitmap = (Bitmap) data;
        } else if (data instanceof File) {
            bitmap = BitmapFactory.decodeFile(((File) data).getAbsolutePath());
        } else if (data instanceof String) {
            bitmap = BitmapFactory.decodeFile((String) data);
        }
        setImageBitmap(bitmap);
        targetRotation = rotate;
        setRotationProgress(rotationProgress);
    }

    public float getRotationProgress() {
        return rotationProgress;
    }

    public void setRotationProgress(float progress) {
        rotationProgress = progress;
        setRotation(targetRotation * progress);
    }
}
