// Stand-in for ML Kit's FaceDetection (com.google.mlkit:face-detection, not served): hands out the
// stand-in detector.
package com.google.mlkit.vision.face;

import com.google.mlkit.vision.face.internal.FaceDetectorImpl;

public final class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient() {
        return getClient(new FaceDetectorOptions.Builder().build());
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetectorImpl(options);
    }
}
