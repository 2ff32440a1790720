// Stand-in for ML Kit's FaceDetectorOptions (com.google.mlkit:face-detection, not served): the modes and
// the smallest face size the detector is asked for.
package com.google.mlkit.vision.face;

/**
 * Holds the landmark, contour, classification and performance modes and the smallest face size,
 * which are set through its Builder. Unlike the Builder in ML Kit, this stub's Builder has no
 * enableTracking() option.
 */
public class FaceDetectorOptions {
    public static final int LANDMARK_MODE_NONE = 1;
    public static final int LANDMARK_MODE_ALL = 2;
    public static final int CONTOUR_MODE_NONE = 1;
    public static final int CONTOUR_MODE_ALL = 2;
    public static final int CLASSIFICATION_MODE_NONE = 1;
    public static final int CLASSIFICATION_MODE_ALL = 2;
    public static final int PERFORMANCE_MODE_FAST = 1;
    public static final int PERFORMANCE_MODE_ACCURATE = 2;

    private final int landmarkMode;
    private final int contourMode;
    private final int classificationMode;
    private final int performanceMode;
    private final float minFaceSize;

    private FaceDetectorOptions(int landmarkMode, int contourMode, int classificationMode, int performanceMode, float minFaceSize) {
        this.landmarkMode = landmarkMode;
        this.contourMode = contourMode;
        this.classificationMode = classificationMode;
        this.performanceMode = performanceMode;
        this.minFaceSize = minFaceSize;
    }

    public int getLandmarkMode() { return landmarkMode; }
    public int getContourMode() { return contourMode; }
    public int getClassificationMode() { return classificationMode; }
    public int getPerformanceMode() { return performanceMode; }
    /** Smallest face, as a share of the image width, that is reported. */
    public float getMinFaceSize() { return minFaceSize; }

    public static class Builder {
        private int landmarkMode = LANDMARK_MODE_NONE;
        private int contourMode = CONTOUR_MODE_NONE;
        private int classificationMode = CLASSIFICATION_MODE_NONE;
        private int performanceMode = PERFORMANCE_MODE_FAST;
        private float minFaceSize = 0.1f;

        public Builder setLandmarkMode(int mode) { landmarkMode = mode; return this; }
        public Builder setContourMode(int mode) { contourMode = mode; return this; }
        public Builder setClassificationMode(int mode) { classificationMode = mode; return this; }
        public Builder setPerformanceMode(int mode) { performanceMode = mode; return this; }
        public Builder setMinFaceSize(float size) { minFaceSize = size; return this; }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(landmarkMode, contourMode, classificationMode, performanceMode, minFaceSize);
        }
    }
}
