package app.registration.ui;

import com.mivetix.wallet.screens.history.WalletFilterFragment;

/**
 * Injector that BaseWalletFilterFragment casts its component to, so it can inject that fragment.
 */
public interface WalletFilterInjector {
    void injectWalletFilterFragment(WalletFilterFragment fragment);
}
