/*
 * Base listener whose error, event and camera-options callbacks do nothing until a subclass
 * overrides them.
 */
package app.camera;

public abstract class CameraListener {
    public void onError(CodedException codedException) {
    }

    public void onEvent() {
    }

    public void onCameraEvent(com.otaliastudios.cameraview.CameraOptions event) {
    }
}
