/*
 * Value object holding a crop rectangle and two rotation values, with equality and hashing defined
 * over those three fields.
 */
package app.camera2;

import android.graphics.Rect;

/**
 * Immutable value type describing the crop rectangle, rotation, and target rotation of a
 * transformed frame.
 */
public final class TransformationInfo extends SurfaceOutput.TransformationSpec {
    public final Rect cropRect;
    public final int rotationDegrees;
    public final int targetRotation;

    public TransformationInfo(Rect cropRect, int rotationDegrees, int targetRotation) {
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the spec getters, so any TransformationSpec with the same crop
        // rectangle and rotations is equal to this one.
        if (obj instanceof SurfaceOutput.TransformationSpec) {
            final SurfaceOutput.TransformationSpec other = (SurfaceOutput.TransformationSpec) obj;
            return this.cropRect.equals(other.getCropRect()) && this.rotationDegrees == other.getRotationDegrees() && this.targetRotation == other.getTargetRotation();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with the multiplier 1000003 in the same order that equals
        // compares them, so equal instances hash alike; the int products wrap on overflow, which
        // does not harm hashing. A null cropRect throws here and in equals.
        return this.targetRotation ^ ((((this.cropRect.hashCode() ^ 1000003) * 1000003) ^ this.rotationDegrees) * 1000003);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("TransformationInfo{cropRect=");
        sb.append(this.cropRect);
        sb.append(", rotationDegrees=");
        sb.append(this.rotationDegrees);
        sb.append(", targetRotation=");
        return sb.append(this.targetRotation).append("}").toString();
    }

    @Override
    public final Rect getCropRect() {
        return this.cropRect;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final int getTargetRotation() {
        return this.targetRotation;
    }
}
