/*
 * Cast target for the component when injecting a Scope2FAFragment.
 */
package app.scope.hilt;

import com.mivetix.wallet.screens.scope.Scope2FAFragment;

public interface Scope2FAFragmentInjector
{
	void injectScope2FAFragment(Scope2FAFragment dialog);
}
