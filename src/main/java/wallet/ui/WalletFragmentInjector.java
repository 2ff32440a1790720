/*
 * Cast target for the fragment component when injecting a WalletFragment.
 */
package wallet.ui;

import com.mivetix.wallet.screens.wallet.WalletFragment;

public interface WalletFragmentInjector
{
	void injectWalletFragment(WalletFragment dialog);
}
