// Stand-in for CameraX's image capture use case (CameraX is not served): its default configuration,
// which the capture mappers read.
package app.camera2;

public final class PictureCapture {
    public static final Defaults DEFAULTS = new Defaults();

    public static final class Defaults {
    }
}
