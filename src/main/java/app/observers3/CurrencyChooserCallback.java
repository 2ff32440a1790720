/*
 * Receives a CurrencyChooserFragment through onCurrencyChooserReady once that fragment is ready.
 */
package app.observers3;

import com.mivetix.wallet.screens.buy.CurrencyChooserFragment;

public interface CurrencyChooserCallback {
    void onCurrencyChooserReady(CurrencyChooserFragment currencyChooserFragment);
}
