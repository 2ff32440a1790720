/*
 * Handles a dialog button press in one of three ways chosen by classId. 0 runs a stored Function0.
 * 1 dismisses the dialog, clears the activity's stored permission dialog and opens settings
 * through ActivityUtils. Any other value dismisses the dialog, sets a field of the fragment to
 * null and opens the system screen for modifying system settings. The which argument is never
 * read, so every button of a dialog gets the same handling.
 */
package app.support;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixrevan.sns.camera.video.presentation.SNSVideoSelfieActivity;
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int classId;
    public final Object target;

    public DialogClickHandler(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.classId) {
            case 0:
                ((kotlin.jvm.functions.Function0<?>) this.target).invoke();
                break;
            case 1:
                SNSVideoSelfieActivity activity = (SNSVideoSelfieActivity) this.target;
                SNSVideoSelfieActivity.Companion activityCompanion = SNSVideoSelfieActivity.Companion;
                dialog.dismiss();
                // Clearing the reference after dismissing means the activity no longer holds the
                // closed dialog.
                activity.setPermissionDialog(null);
                app.vision.ActivityUtils.openSettings(activity);
                break;
            default:
                SNSLiveness3dFaceFragment fragment = (SNSLiveness3dFaceFragment) this.target;
                SNSLiveness3dFaceFragment.Companion fragmentCompanion = SNSLiveness3dFaceFragment.Companion;
                dialog.dismiss();
                fragment.g = null;
                // The settings screen starts as a new task.
                fragment.startActivity(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }
    }
}
