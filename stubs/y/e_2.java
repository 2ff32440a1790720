// Stand-in for the camera library's capture callback (androidx.camera.core.impl.CameraCaptureCallback,
// shrunk name; camera-core is not served): a() is onCaptureCancelled, a no-op unless overridden.
package y;

public class e_2 {
    public void a() {
    }
}
