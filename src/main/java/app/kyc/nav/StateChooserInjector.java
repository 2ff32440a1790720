/*
 * Declares the argument-free hook that injects the state chooser.
 */
package app.kyc.nav;

public interface StateChooserInjector {
    void injectStateChooser();
}
