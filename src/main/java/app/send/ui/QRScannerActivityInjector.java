package app.send.ui;

import android.content.Context;

import com.mivetix.wallet.screens.send.QRScannerActivity;

/**
 * Context-available listener that injects the host activity once, using the injected flag on the
 * host.
 */
public final class QRScannerActivityInjector implements b.b_2 {
    public final InjectableActivity host;

    @Override
    public final void a(Context context) {
        InjectableActivity activity = this.host;
        // Set the flag before injecting, so a repeated callback cannot inject twice.
        if (!activity.injected) {
            activity.injected = true;
            ((QRScannerActivityComponent) activity.c()).inject((QRScannerActivity) activity);
        }
    }

    public QRScannerActivityInjector(InjectableActivity host) {
        this.host = host;
    }
}
