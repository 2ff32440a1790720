/*
 * Connects the chart fragment to Hilt. generatedComponent builds a fragment component manager
 * lazily under componentLock. Both onAttach overloads build a context wrapper and then inject a
 * WalletFragment once, guarded by the injected flag. getContext and onGetLayoutInflater hand out
 * contexts wrapped around this fragment, and view models come from Hilt's fragment factory.
 */
package wallet.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import com.mivetix.wallet.ui.BaseChartFragment;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.mivetix.wallet.screens.wallet.WalletFragment;


public abstract class HiltWalletFragmentBase extends BaseChartFragment implements GeneratedComponentManager<Object>
{
	public ContextWrapper contextWrapper;
	public boolean contextWrapperNeeded;

	// Component Holder
	public final Object componentLock = new Object();
	public volatile FragmentComponentManager componentManager;

	public boolean injected = false;

	public final void initContextWrapper()
	{
		if (contextWrapper == null)
		{
			final Context superContext = super.getContext();
			contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
			// When this flag is true, getContext keeps returning the wrapper after the host
			// context is gone.
			contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent()
	{
		// Double-checked locking: the volatile field lets later calls skip the lock, and the
		// second check stops two managers from being created.
		if (componentManager == null)
		{
			synchronized (componentLock)
			{
				if (componentManager == null)
				{
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final Context getContext()
	{
		// Returns null when there is no host context, unless the flag recorded with the wrapper
		// says to keep returning it.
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
		// Both onAttach overloads can run for one attach, so this flag keeps injection to one
		// pass.
		if (!injected) {
			injected = true;
			((WalletFragmentInjector) generatedComponent()).injectWalletFragment((WalletFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
	{
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflated views get a wrapped context tied to this fragment, so lookups from views reach
		// its component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity)
	{
		super.onAttach(activity);

		ContextWrapper wrapper = contextWrapper;

		// An existing wrapper must belong to the activity now attaching; otherwise this check
		// fails.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained."
		);
		initContextWrapper();
		if (!injected) {
			injected = true;
			((WalletFragmentInjector) generatedComponent()).injectWalletFragment((WalletFragment) this);
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		// The superclass factory is passed as the delegate wrapped by Hilt's fragment factory.
		return DefaultViewModelFactories.getFragmentFactory(
				this,
				super.getDefaultViewModelProviderFactory()
		);
	}

}
