// Stands in for AndroidX CameraX, which the registry here does not serve. Plain stand-in: no
// real camera; it only keeps the members the app calls.
package androidx.camera.core;

/** A use case that a camera provider binds to a lifecycle. */
public abstract class UseCase {
    volatile boolean bound;

    /** Set by the camera provider on bind and unbind. */
    public final void setBound(boolean bound) {
        this.bound = bound;
    }

    public final boolean isBound() {
        return bound;
    }
}
