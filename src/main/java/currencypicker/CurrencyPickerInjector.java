package currencypicker;

import com.mivetix.wallet.screens.main.picker.CurrencyPickerFragment;

/**
 * Injection entry point for CurrencyPickerFragment; the app's fragment component (AppComponentBase) implements it.
 */
public interface CurrencyPickerInjector {
  void injectCurrencyPickerFragment(CurrencyPickerFragment fragment);
}
