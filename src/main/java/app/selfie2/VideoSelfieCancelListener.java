/*
 * Ends the video selfie screen when a dialog is cancelled: it dismisses the dialog, sets the
 * activity's permission dialog to null, then finishes the activity.
 */
package app.selfie2;

import android.content.DialogInterface;

import com.ixrevan.sns.camera.video.presentation.SNSVideoSelfieActivity;

public final class VideoSelfieCancelListener implements DialogInterface.OnCancelListener {
    public final SNSVideoSelfieActivity activity;

    public VideoSelfieCancelListener(SNSVideoSelfieActivity sNSVideoSelfieActivity) {
        this.activity = sNSVideoSelfieActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        SNSVideoSelfieActivity sNSVideoSelfieActivity = this.activity;
        SNSVideoSelfieActivity.Companion companion = SNSVideoSelfieActivity.Companion;
        dialogInterface.dismiss();
        // Cleared before finish, so the finishing activity holds no cancelled dialog.
        sNSVideoSelfieActivity.setPermissionDialog(null);
        sNSVideoSelfieActivity.finish();
    }
}
