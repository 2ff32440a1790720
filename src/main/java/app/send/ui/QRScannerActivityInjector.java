/*
 * Context-available listener that injects its host activity as a QRScannerActivity the first time
 * a context becomes available.
 */
package app.send.ui;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.mivetix.wallet.screens.send.QRScannerActivity;

public final class QRScannerActivityInjector implements OnContextAvailableListener {
    public final InjectableActivity host;

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity activity = this.host;
        // The host is marked before injecting, so later callbacks skip even if this injection
        // throws.
        if (!activity.injected) {
            activity.injected = true;
            ((QRScannerActivityComponent) activity.generatedComponent()).inject((QRScannerActivity) activity);
        }
    }

    public QRScannerActivityInjector(InjectableActivity host) {
        this.host = host;
    }
}
