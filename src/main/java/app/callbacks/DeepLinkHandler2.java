package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.h1_2;

import com.mivetix.wallet.MainActivity;
import com.mivetix.wallet.MainViewModel;

import java.util.Objects;

/**
 * Turns the link result into a URI and passes it to the main view model. A URI string inside the
 * result takes precedence over the intent's own data.
 */
public final class DeepLinkHandler2 implements b9.f_2 {
    public final Intent intent;
    public final MainActivity activity;

    public DeepLinkHandler2(Intent intent, MainActivity mainActivity) {
        this.intent = intent;
        this.activity = mainActivity;
    }

    @Override
    public final void a(Object obj) {
        Intent intent = this.intent;
        MainActivity mainActivity = this.activity;
        dc.d_2 linkData = (dc.d_2) obj;
        int i = MainActivity.DEFAULT_VALUE;
        Uri uri = null;
        if (linkData != null) {
            ec.a_2 dynamicLinkData = linkData.a;
            if (dynamicLinkData != null) {
                String str = dynamicLinkData.b;
                if (str != null) {
                    uri = Uri.parse(str);
                }
            }
        }
        // Fall back to the intent's own data when the link carries no URI
        if (uri == null) {
            uri = intent.getData();
        }
        // When neither source yields a URI, nothing is started and the view model is not touched.
        if (uri != null) {
            MainViewModel mainViewModel = mainActivity.getMainViewModel();
            Objects.requireNonNull(mainViewModel);
            // The handler built for this URI is passed along with the view model's exception
            // handler.
            vq.h_2.e(h1_2.a(mainViewModel), mainViewModel.exceptionHandler, 0, new DeepLinkHandler(uri, mainViewModel, null), 2);
        }
    }
}
