/*
 * Positive-button listener for two permission dialogs. Type 0 casts place to
 * CameraPermissionFragment and opens settings without dismissing the dialog. Any other type casts
 * place to SNSVideoSelfieActivity, dismisses the dialog, clears its stored permission dialog and
 * finishes the activity.
 */
package app.kyc.listeners;

import android.content.DialogInterface;

import app.vision.ActivityUtils;

import base.BaseCameraActivity;

import com.ixrevan.sns.camera.video.presentation.SNSVideoSelfieActivity;

public final class VideoSelfieDialogListener implements DialogInterface.OnClickListener {

    public final androidx.appcompat.app.AppCompatActivity place;

    public final int type;

    /**
     * The object passed in must also be of the type the chosen branch casts to, or onClick throws
     * ClassCastException.
     */
    public VideoSelfieDialogListener(final BaseCameraActivity place, int type) {
        this.type = type;
        this.place = place;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                CameraPermissionFragment s = (CameraPermissionFragment) place;
                ActivityUtils.openSettings(s);
            } break;
            default: case 1:{
                SNSVideoSelfieActivity s = (SNSVideoSelfieActivity) place;
                SNSVideoSelfieActivity.Companion companion = SNSVideoSelfieActivity.Companion;
                dialog.dismiss();
                s.setPermissionDialog(null);
                s.finish();
            }
        }
    }
}
