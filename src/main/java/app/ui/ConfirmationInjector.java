/*
 * Declares the injection call that the generated component must provide for confirmation
 * fragments.
 */
package app.ui;

public interface ConfirmationInjector {
    void injectConfirmation();
}
