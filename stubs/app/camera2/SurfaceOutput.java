// Stand-in for CameraX's surface request (CameraX is not served): the transformation that a
// surface's consumer applies, as its value class (TransformationInfo) reports it.
package app.camera2;

import android.graphics.Rect;

public final class SurfaceOutput {
    public abstract static class TransformationSpec {
        public abstract Rect getCropRect();

        public abstract int getRotationDegrees();

        public abstract int getTargetRotation();
    }
}
