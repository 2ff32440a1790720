/*
 * Handles a successful pending dynamic link lookup by choosing a URI and handing it to the
 * MainViewModel. The link's own URI is used first, then the data of the intent given at
 * construction; when neither exists nothing happens. Otherwise a coroutine is launched in the view
 * model's scope, with the view model's exception handler, to run a DeepLinkHandler on that URI.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import com.mivetix.wallet.MainActivity;
import com.mivetix.wallet.MainViewModel;

import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DynamicLinkSuccessListener implements OnSuccessListener<PendingDynamicLinkData> {
    public final Intent intent;
    public final MainActivity activity;

    public DynamicLinkSuccessListener(Intent intent, MainActivity mainActivity) {
        this.intent = intent;
        this.activity = mainActivity;
    }

    @Override
    public final void onSuccess(PendingDynamicLinkData linkData) {
        Intent intent = this.intent;
        MainActivity mainActivity = this.activity;
        // A null linkData is treated the same as a link without a URI.
        Uri uri = linkData != null ? linkData.getLink() : null;
        // Fall back to the intent's own data when the link carries no URI
        if (uri == null) {
            uri = intent.getData();
        }
        if (uri != null) {
            Uri link = uri;
            MainViewModel mainViewModel = mainActivity.getMainViewModel();
            Objects.requireNonNull(mainViewModel);
            // Errors thrown by DeepLinkHandler reach mainViewModel.getExceptionHandler(), and the
            // coroutine is cancelled together with the view model scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), mainViewModel.getExceptionHandler(), CoroutineStart.DEFAULT, (scope, continuation) -> new DeepLinkHandler(link, mainViewModel).run(continuation));
        }
    }
}
