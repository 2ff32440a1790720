/*
 * Camera activity base that registers SelfieContextListener when the context becomes available,
 * and injects the concrete CameraActivitySelfie once, guarded by the injected5 flag.
 */
package app.selfie3;

import com.mivetix.wallet.screens.camera.CameraActivity;
import com.mivetix.wallet.screens.camera.CameraActivitySelfie;

public abstract class SelfieCameraActivityBase extends CameraActivity {

    public SelfieCameraActivityBase() {
        addOnContextAvailableListener(new SelfieContextListener(this));
    }

    public boolean injected5 = false;

    @Override
    public final void injectIfNeeded() {
        // Later calls return immediately. The cast throws ClassCastException if this is not a
        // CameraActivitySelfie.
        if (!injected5) {
            injected5 = true;
            ((SelfieCameraEntryPoint) generatedComponent()).inject((CameraActivitySelfie) this);
        }
    }
}
