/*
 * Injection contract for SetupWalletIDFragment, invoked once by SetupWalletIdFragmentBase on first
 * attach.
 */
package app.onboarding;

import com.mivetix.wallet.screens.onboarding.SetupWalletIDFragment;

public interface SetupWalletIdFragmentInjector {
   void injectSetupWalletIdFragment(SetupWalletIDFragment setupWalletIdFragment);
}
