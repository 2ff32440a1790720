/*
 * Declares the no-argument injection call used by the QR bottom sheet.
 */
package app.setup2fa;

public interface Setup2FAQRInjector {

    void injectSetup2FAQRDialog();
}
