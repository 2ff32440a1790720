/*
 * Handles a retry click on a dialog. It dismisses the dialog, clears the fragment's g, and
 * launches a RefuseSettingsDialogCoroutine on the liveness state's viewModelScope, so the work is
 * cancelled when that ViewModel is cleared.
 */
package app.liveness.listeners;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment;

import java.util.Objects;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final SNSLiveness3dFaceFragment fragment;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        SNSLiveness3dFaceFragment snsLiveness3dFaceFragment = this.fragment;
        dialog.dismiss();
        snsLiveness3dFaceFragment.g = null;
        LivenessState state = snsLiveness3dFaceFragment.n();
        // A null state throws NullPointerException here, after the dialog is already dismissed and
        // g is cleared, and no coroutine is launched.
        Objects.requireNonNull(state);
        // EmptyCoroutineContext adds nothing to the scope's own context, and
        // CoroutineStart.DEFAULT schedules the coroutine right away.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(state), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefuseSettingsDialogCoroutine(state, null));
    }

    public RetryClickListener(SNSLiveness3dFaceFragment snsLiveness3dFaceFragment) {
        this.fragment = snsLiveness3dFaceFragment;
    }
}
