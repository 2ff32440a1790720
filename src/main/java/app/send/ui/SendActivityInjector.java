/*
 * Listener registered by SendActivityBase's constructor that injects the host as a SendActivity
 * once a context is available.
 */
package app.send.ui;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.mivetix.wallet.screens.send.SendActivity;

public final class SendActivityInjector implements OnContextAvailableListener {
    public final SendActivityBase host;

    @Override
    public final void onContextAvailable(Context context) {
        SendActivityBase activity = this.host;
        // Checks the host's own flag, so it does nothing if inject() on the host already ran.
        if (!activity.injected) {
            activity.injected = true;
            ((SendActivityComponent) activity.generatedComponent()).inject((SendActivity) activity);
        }
    }

    public SendActivityInjector(SendActivityBase host) {
        this.host = host;
    }
}
