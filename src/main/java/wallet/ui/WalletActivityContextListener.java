/*
 * Injects the wallet activity's members when its context becomes available; HiltWalletActivityBase
 * registers it in its constructor.
 */
package wallet.ui;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.mivetix.wallet.screens.wallet.WalletActivity;

public final class WalletActivityContextListener implements OnContextAvailableListener
{
	public final HiltWalletActivityBase activity;

	public WalletActivityContextListener(final HiltWalletActivityBase activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context)
	{
		final HiltWalletActivityBase activity = this.activity;
		// Shares the injected flag with the activity's inject method, so only the first of the two
		// injects.
		if (!activity.injected)
		{
			activity.injected = true;
			((WalletActivityInjector) activity.generatedComponent()).injectWalletActivity((WalletActivity) activity);
		}
	}
}
