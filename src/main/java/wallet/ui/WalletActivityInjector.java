/*
 * Cast target for the activity component when injecting a WalletActivity.
 */
package wallet.ui;

import com.mivetix.wallet.screens.wallet.WalletActivity;

public interface WalletActivityInjector
{
	void injectWalletActivity(WalletActivity activity);
}
