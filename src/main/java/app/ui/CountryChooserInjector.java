/*
 * Declares the call the generated component provides to inject a CountryChooserFragment.
 */
package app.ui;

import com.mivetix.wallet.screens.kyc.CountryChooserFragment;

public interface CountryChooserInjector {
    void injectCountryChooser(CountryChooserFragment fragment);
}
