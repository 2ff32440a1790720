package currencypicker2;

import com.mivetix.wallet.screens.swap.currencyPicker.NewWalletFragment;

/**
 * Injection entry point for NewWalletFragment; the app's fragment component (AppComponentBase) implements it.
 */
public interface NewWalletInjector {
  void injectNewWalletFragment(NewWalletFragment fragment);
}
