/*
 * Click counterpart of the cancel listener, with the same type and place pairing. Type 0 dismisses
 * the dialog, clears the CameraFragment's alertDialog and opens settings with that fragment. Any
 * other type dismisses the dialog, clears f on the SNSLiveness3dFaceFragment and opens settings
 * with its activity.
 */
package app.kyc.listeners;

import android.content.DialogInterface;

import app.vision.ActivityUtils;

import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final Object place;
    public final int type;

    public DialogClickListener(final Object place, int type) {
        this.type = type;
        this.place = place;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                CameraFragment s = (CameraFragment) place;
                dialog.dismiss();
                s.alertDialog = null;
                ActivityUtils.openSettings(s);
            } break;
            default: case 1:{
                SNSLiveness3dFaceFragment s = (SNSLiveness3dFaceFragment) place;
                SNSLiveness3dFaceFragment.Companion companion = SNSLiveness3dFaceFragment.Companion;
                dialog.dismiss();
                s.f = null;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity.
                ActivityUtils.openSettings(s.requireActivity());
            }
        }
    }
}
