/*
 * When the activity's context becomes available, this listener injects the
 * SelfieCameraActivityBase through its generated component as a CameraActivitySelfie, but only the
 * first time.
 */
package app.selfie3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.mivetix.wallet.screens.camera.CameraActivitySelfie;

public final class SelfieContextListener implements OnContextAvailableListener {
    public final SelfieCameraActivityBase activity;

    public SelfieContextListener(SelfieCameraActivityBase injectableBindingActivity) {
        this.activity = injectableBindingActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        SelfieCameraActivityBase selfieCameraActivityBase = activity;
        // The injected5 flag is set before injecting, so later callbacks skip it. The cast
        // requires the activity to actually be a CameraActivitySelfie.
        if (!selfieCameraActivityBase.injected5) {
            selfieCameraActivityBase.injected5 = true;
            ((SelfieCameraEntryPoint) selfieCameraActivityBase.generatedComponent()).inject((CameraActivitySelfie) selfieCameraActivityBase);
        }
    }
}
