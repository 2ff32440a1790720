/*
 * Cast target for the activity component when injecting a SearchWalletActivity.
 */
package wallet.ui;

import com.mivetix.wallet.screens.wallet.SearchWalletActivity;

public interface SearchWalletActivityInjector
{
	void injectSearchWalletActivity(SearchWalletActivity activity);
}
