/*
 * Handles a failed task by logging its exception and then, if the stored intent has a data Uri,
 * launching a coroutine that runs a DeepLinkHandler with that Uri and the activity's main view
 * model. The intent and activity are fixed at construction and read only inside onFailure.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import com.mivetix.wallet.MainActivity;
import com.mivetix.wallet.MainViewModel;

import com.google.android.gms.tasks.OnFailureListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import timber.log.Timber;

// Logs the failure and still hands the intent's link to the view model.
public final class IntentFailureHandler implements OnFailureListener {
    public final Intent intent;
    public final MainActivity mainActivity;

    @Override
    public final void onFailure(Exception exc) {
        Timber.Forest.e(exc);
        Uri data = intent.getData();
        // An intent with no data Uri stops after logging, and no coroutine starts.
        if (data != null) {
            MainViewModel mainViewModel = mainActivity.getMainViewModel();
            // The coroutine runs in viewModelScope with the view model's exception handler, so it
            // is cancelled when that view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), mainViewModel.getExceptionHandler(), CoroutineStart.DEFAULT, (scope, continuation) -> new DeepLinkHandler(data, mainViewModel).run(continuation));
        }
    }

    public IntentFailureHandler(Intent intent, MainActivity mainActivity) {
        this.intent = intent;
        this.mainActivity = mainActivity;
    }
}
