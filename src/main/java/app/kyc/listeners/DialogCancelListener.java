/*
 * A single cancel listener serves two dialogs: type picks the branch, and place holds the owner
 * that branch casts to. Type 0 treats place as a CameraFragment: it dismisses the dialog, drops
 * the alertDialog reference and finishes the fragment. Any other type treats place as an
 * SNSLiveness3dFaceFragment: it dismisses the dialog, clears f and re-enables NFC on the hosting
 * activity.
 */
package app.kyc.listeners;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.vision.NfcCaptureController;

import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final Object place;
    public final int type;

    public DialogCancelListener(final Object place, int type) {
        this.type = type;
        this.place = place;
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        switch (type) {
            case 0: {
                CameraFragment s = (CameraFragment) place;
                dialog.dismiss();
                s.alertDialog = null;
                s.finish();
            } break;
            // Every type other than 0 lands here, so place must be an SNSLiveness3dFaceFragment or
            // the cast throws ClassCastException.
            default: case 1:{
                SNSLiveness3dFaceFragment s = (SNSLiveness3dFaceFragment) place;
                SNSLiveness3dFaceFragment.Companion companion = SNSLiveness3dFaceFragment.Companion;
                dialog.dismiss();
                s.f = null;
                FragmentActivity activity = s.requireActivity();
                // The hosting activity must implement NfcCaptureController for this cast to
                // succeed.
                NfcCaptureController controller = (NfcCaptureController) activity;
                controller.setNfcEnabled(true);
            }
        }
    }
}
