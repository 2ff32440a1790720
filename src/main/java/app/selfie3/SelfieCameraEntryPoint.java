/*
 * Lets the generated component inject the fields of a CameraActivitySelfie.
 */
package app.selfie3;

import com.mivetix.wallet.screens.camera.CameraActivitySelfie;

public interface SelfieCameraEntryPoint {
    void inject(CameraActivitySelfie cameraActivitySelfie);
}
