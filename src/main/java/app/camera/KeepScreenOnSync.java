package app.camera;

import com.otaliastudios.cameraview.CameraView;

public final class KeepScreenOnSync implements Runnable {
    public final CameraView view;

    public KeepScreenOnSync(CameraView cameraView) {
        this.view = cameraView;
    }

    // puts the keep-screen-on flag back to the remembered value
    @Override
    public final void run() {
        // Writes only when the flag differs, which skips a redundant view update.
        if (this.view.getKeepScreenOn() != this.view.H) {
            this.view.setKeepScreenOn(this.view.H);
        }
    }
}
