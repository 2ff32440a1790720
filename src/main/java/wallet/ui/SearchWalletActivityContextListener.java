/*
 * Injects the search wallet activity once, when its context becomes available; the activity
 * registers this listener in its constructor.
 */
package wallet.ui;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.mivetix.wallet.screens.wallet.SearchWalletActivity;

public final class SearchWalletActivityContextListener implements OnContextAvailableListener
{
	public final HiltSearchWalletActivityBase component;

	public SearchWalletActivityContextListener(final HiltSearchWalletActivityBase component)
	{
		this.component = component;
	}

	@Override
	public final void onContextAvailable(Context context)
	{
		final HiltSearchWalletActivityBase component = this.component;
		// Shares the activity's injected flag, so injection runs only on the first call.
		if (!component.injected)
		{
			component.injected = true;
			((SearchWalletActivityInjector) component.generatedComponent()).injectSearchWalletActivity((SearchWalletActivity) component);
		}
	}
}
