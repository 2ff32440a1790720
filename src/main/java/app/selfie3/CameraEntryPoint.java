/*
 * Lets the generated component inject the fields of a CameraActivity.
 */
package app.selfie3;

import com.mivetix.wallet.screens.camera.CameraActivity;

public interface CameraEntryPoint {
    void inject(CameraActivity cameraActivity);
}
