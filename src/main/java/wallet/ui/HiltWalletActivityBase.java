/*
 * Injects the wallet activity once, either from the context listener registered in the constructor
 * or from inject.
 */
package wallet.ui;

import com.mivetix.wallet.screens.wallet.WalletActivity;

import app.injection.BasePopupActivity;

public abstract class HiltWalletActivityBase extends BasePopupActivity
{
	public boolean injected = false;

	public HiltWalletActivityBase(final int rootViewId, final int ghostPaneId)
	{
		super(rootViewId, ghostPaneId);
		addOnContextAvailableListener(new WalletActivityContextListener(this));
	}

	@Override
	public final void inject()
	{
		// The flag is shared with WalletActivityContextListener, so whichever runs second does
		// nothing.
		if (!injected) {
			injected = true;
			((WalletActivityInjector) generatedComponent()).injectWalletActivity((WalletActivity) this);
		}
	}
}
