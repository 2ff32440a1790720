package wallet.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.biometric.a0_2;
import androidx.lifecycle.k1_2;

import com.mivetix.wallet.screens.wallet.WalletFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Base fragment that injects itself as WalletFragment once on first attach. The cast assumes
 * WalletFragment is the only subclass.
 */
public abstract class HiltWalletFragmentBase extends ChartBaseFragment implements xn.b_2
{
	public ViewComponentManager$FragmentContextWrapper contextWrapper;
	public boolean contextWrapperNeeded;

	// Component Holder
	public final Object componentLock = new Object();
	public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

	public boolean injected = false;

	public final void initContextWrapper()
	{
		if (contextWrapper == null)
		{
			// Calls super.getContext() because the overridden getContext() would recurse here.
			final Context superContext = super.getContext();
			contextWrapper = new ViewComponentManager$FragmentContextWrapper(superContext, this);
			contextWrapperNeeded = tn.a_2.a(super.getContext());
		}
	}

	@Override
	public final Object c()
	{
		// Double-checked creation: the volatile field and the lock ensure a single component
		// manager.
		if (componentManager == null)
		{
			synchronized (componentLock)
			{
				if (componentManager == null)
				{
					componentManager = new dagger.hilt.android.internal.managers.f_2(this);
				}
			}
		}
		return componentManager.c();
	}

	@Override
	public final Context getContext()
	{
		// When detached and no wrapper was requested, return null. Otherwise always return the
		// wrapper.
		if (super.getContext() == null && !contextWrapperNeeded)
		{
			return null;
		}
		else
		{
			initContextWrapper();
			return contextWrapper;
		}
	}

	@Override
	public final void onAttach(Context context)
	{
		super.onAttach(context);
		initContextWrapper();
		if (!injected) {
			// The flag is set first, so the other onAttach overload does not inject a second time.
			injected = true;
			((WalletFragmentInjector) c()).injectWalletFragment((WalletFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
	{
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflated views get a context wrapper tied to this fragment.
		return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity)
	{
		super.onAttach(activity);

		ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;

		// An existing wrapper must belong to this activity, because the wrapper is never replaced.
		a0_2.a(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained."
		);
		initContextWrapper();
		if (!injected) {
			injected = true;
			((WalletFragmentInjector) c()).injectWalletFragment((WalletFragment) this);
		}
	}

	@Override
	public final k1_2.b_2 getDefaultViewModelProviderFactory()
	{
		return vn.a_2.b(
				this,
				super.getDefaultViewModelProviderFactory()
		);
	}

}
