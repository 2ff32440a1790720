package wallet.ui;

import android.content.Context;

import com.mivetix.wallet.screens.wallet.SearchWalletActivity;

/**
 * Injects the search activity the first time its context is available. The shared injected flag
 * limits this to one injection.
 */
public final class SearchWalletActivityContextListener implements b.b_2
{
	public final HiltSearchWalletActivityBase component;

	public SearchWalletActivityContextListener(final HiltSearchWalletActivityBase component)
	{
		this.component = component;
	}

	@Override
	public final void a(Context context)
	{
		final HiltSearchWalletActivityBase component = this.component;
		if (!component.injected)
		{
			component.injected = true;
			((SearchWalletActivityInjector) component.c()).injectSearchWalletActivity((SearchWalletActivity) component);
		}
	}
}
