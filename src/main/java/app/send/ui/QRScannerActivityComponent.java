/*
 * Injection entry point that QRScannerActivityInjector casts the activity component to.
 */
package app.send.ui;

import com.mivetix.wallet.screens.send.QRScannerActivity;

public interface QRScannerActivityComponent {
    void inject(QRScannerActivity qRScannerActivity);
}
