/*
 * Cast target for the activity component when injecting a ScopeActivity.
 */
package app.scope.hilt;

import com.mivetix.wallet.screens.scope.ScopeActivity;

public interface ScopeActivityInjector
{
	void injectScopeActivity(ScopeActivity activity);
}
