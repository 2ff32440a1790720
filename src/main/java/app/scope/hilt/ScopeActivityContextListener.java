/*
 * Runs the scope activity's member injection when its context becomes available;
 * HiltScopeActivityBase registers it in its constructor.
 */
package app.scope.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.mivetix.wallet.screens.scope.ScopeActivity;

public final class ScopeActivityContextListener implements OnContextAvailableListener
{
	public final HiltScopeActivityBase activity;

	public ScopeActivityContextListener(final HiltScopeActivityBase activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context)
	{
		final HiltScopeActivityBase activity = this.activity;
		// Shares the activity's injected flag with its inject method, so only the first of the two
		// runs the injection.
		if (!activity.injected)
		{
			activity.injected = true;
			((ScopeActivityInjector) activity.generatedComponent()).injectScopeActivity((ScopeActivity) activity);
		}
	}
}
