// Stand-in for the shrunk accessor of zxing-android-embedded's CameraPreview.rotationChanged()
// (private there): restarts the preview through the public pause()/resume().
package com.journeyapps.barcodescanner;

public final class a_2 {
    private a_2() {}

    public static void a(CameraPreview preview) {
        preview.pause();
        preview.resume();
    }
}
