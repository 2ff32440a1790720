/*
 * Handles dialog button clicks for three targets, with kind choosing the branch. Kind 0 dismisses
 * the dialog, clears the fragment's f and enables NFC through the hosting activity; that activity
 * must implement NfcCaptureController or the cast throws. Kind 1 clears the fragment's g and then
 * dismisses. Any other kind dismisses, clears the CameraFragment's alertDialog and finishes it.
 */
package app.liveness.listeners;

import android.content.DialogInterface;

import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment;

import app.kyc.listeners.CameraFragment;
import app.vision.NfcCaptureController;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                SNSLiveness3dFaceFragment fragment = (SNSLiveness3dFaceFragment) this.target;
                dialog.dismiss();
                fragment.f = null;
                ((NfcCaptureController) fragment.requireActivity()).setNfcEnabled(true);
                return;
            case 1:
                ((SNSLiveness3dFaceFragment) this.target).g = null;
                dialog.dismiss();
                return;
            default:
                // Every kind other than 0 and 1 lands here, so target must then be a
                // CameraFragment or the cast throws ClassCastException.
                CameraFragment activity = (CameraFragment) this.target;
                dialog.dismiss();
                activity.alertDialog = null;
                activity.finish();
                return;
        }
    }

    public ActionClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
