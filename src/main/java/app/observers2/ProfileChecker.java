package app.observers2;

/**
 * Tells whether the device can record with a camcorder quality level on a camera
 * (see provider.media.CamcorderProfileChecker).
 */
public interface ProfileChecker {
    boolean hasProfile(int cameraId, int quality);
}
