package app.kyc.ui;

/**
 * Cast target for the object returned by generatedComponent() in HiltBindingFragment's attach methods.
 */
public interface VerificationFragmentInjector {
    void injectFragment();
}
