package currencypicker2;

import com.mivetix.wallet.screens.swap.currencyPicker.SwapCurrencyPickerFragment;

/**
 * Injection entry point for SwapCurrencyPickerFragment; the app's fragment component (AppComponentBase) implements it.
 */
public interface SwapCurrencyPickerInjector {
  void injectSwapCurrencyPickerFragment(SwapCurrencyPickerFragment fragment);
}
