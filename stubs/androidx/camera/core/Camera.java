// Stands in for AndroidX CameraX, which the registry here does not serve. Plain stand-in: no
// real camera; it only keeps the members the app calls.
package androidx.camera.core;

/** The camera a provider returns when use cases are bound. */
public interface Camera {
}
