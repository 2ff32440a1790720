// Stand-in for ML Kit's Face (com.google.mlkit:face-detection, not served): a detected face's bounds.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {
    private final Rect boundingBox;

    public Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    /** Rotation of the face in the image plane; the stand-in has no face model, so faces are upright (0). */
    public float getHeadEulerAngleZ() {
        return 0f;
    }
}
