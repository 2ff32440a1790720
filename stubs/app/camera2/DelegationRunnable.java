// Stand-in for the camera library's closable image-reader wrapper that TaskRunnable kind 0 closes
// (shrunk internals, no source here): closing is deferred until no image is pending.
package app.camera2;

public class DelegationRunnable {
    public final Object lock = new Object();
    public boolean closed;
    public int pending;
    public final Callback callback;

    public interface Callback {
        void clearListener();
        void close();
    }

    public DelegationRunnable(Callback callback) {
        this.callback = callback;
    }

    public void close() {
        callback.close();
    }
}
