package app.liveness.listeners;

import camera.CameraCallbacks;

import kq.a_2;

/**
 * Adapts an a_2 to ActionCallback. run() calls invoke() with no arguments.
 */
public final class ActionRunner implements CameraCallbacks.ActionCallback {
    public final a_2 callback;

    @Override // camera.CameraCallbacks.ActionCallback
    public final void run() {
        this.callback.invoke();
    }

    public ActionRunner(a_2 callback) {
        this.callback = callback;
    }
}
