/*
 * Pairs with KeepScreenOnSync, which writes back the flag value this runnable saves on the camera
 * view, so this one must run first for the restore to return the view's earlier setting.
 */
package app.camera;

import com.otaliastudios.cameraview.CameraView;

public final class KeepScreenOnSetter implements Runnable {
    public final CameraView view;

    public KeepScreenOnSetter(CameraView cameraView) {
        this.view = cameraView;
    }

    // remembers the current keep-screen-on flag, then forces it on
    @Override
    public final void run() {
        CameraView cameraView = this.view;
        cameraView.H = cameraView.getKeepScreenOn();
        if (!this.view.H) {
            this.view.setKeepScreenOn(true);
        }
    }
}
