/*
 * Declares the no-argument injection call used by the confirmation bottom sheet.
 */
package app.setup2fa;

public interface Setup2FAConfirmationInjector {

    void injectSetup2FAConfirmationDialog();
}
