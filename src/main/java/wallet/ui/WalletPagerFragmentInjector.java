/*
 * Cast target for the fragment component when injecting a WalletPagerFragment.
 */
package wallet.ui;

import com.mivetix.wallet.screens.wallet.WalletPagerFragment;

public interface WalletPagerFragmentInjector
{
	void injectWalletPagerFragment(WalletPagerFragment dialog);
}
