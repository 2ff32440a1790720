package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import com.mivetix.wallet.MainActivity;
import com.mivetix.wallet.MainViewModel;

import b9.e_2;

// Logs the failure and still hands the intent's link to the view model.
public final class IntentFailureHandler implements e_2 {
    public final Intent intent;
    public final MainActivity mainActivity;

    @Override
    public final void b(Exception exc) {
        // The error is logged, but the link in the intent is still processed.
        ss.a_2.a.d(exc);
        Uri data = intent.getData();
        // An intent without data is only logged.
        if (data != null) {
            MainViewModel mainViewModel = mainActivity.getMainViewModel();
            // Runs in the view model's scope with its exception handler.
            vq.h_2.e(ViewModelKt.getViewModelScope(mainViewModel), mainViewModel.exceptionHandler, 0, new SwapCurrencyPickerArgs(data, mainViewModel, null), 2);
        }
    }

    public IntentFailureHandler(Intent intent, MainActivity mainActivity) {
        this.intent = intent;
        this.mainActivity = mainActivity;
    }
}
