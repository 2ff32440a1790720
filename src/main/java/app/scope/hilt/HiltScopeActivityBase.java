/*
 * Injects the scope activity once, either from the context listener registered in the constructor
 * or from inject.
 */
package app.scope.hilt;

import com.mivetix.wallet.screens.scope.ScopeActivity;

import app.injection.BasePopupActivity;

public abstract class HiltScopeActivityBase extends BasePopupActivity
{
	public boolean injected = false;

	public HiltScopeActivityBase(final int rootViewId, final int ghostPaneId)
	{
		super(rootViewId, ghostPaneId);
		addOnContextAvailableListener(new ScopeActivityContextListener(this));
	}

	@Override
	public final void inject()
	{
		// The flag is shared with ScopeActivityContextListener, so whichever runs second does
		// nothing.
		if (!injected) {
			injected = true;
			((ScopeActivityInjector) generatedComponent()).injectScopeActivity((ScopeActivity) this);
		}
	}
}
