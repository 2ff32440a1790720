/*
 * Wires ContactUsFragment into Hilt: on attach it wraps the host context, builds the fragment's
 * component on first demand and injects the fragment's members once. getContext and the layout
 * inflater both hand out contexts wrapped by FragmentComponentManager for this fragment. The
 * component manager is created lazily under componentLock with a double check. Default view models
 * come from Hilt's fragment factory, and getViewModel returns the subclass's getCurrentViewModel.
 */
package base;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.support.BaseWalletFragment;
import screens.kyc.status.IssueInjector;
import androidx.lifecycle.ViewModel;
import com.mivetix.wallet.BaseViewModel;
import com.mivetix.wallet.screens.kyc.issue.ContactUsFragment;

/**
 * Hilt base of ContactUsFragment: builds its component lazily and injects it once on first attach.
 */
public abstract class HiltContactUsFragment<Binding extends ViewBinding> extends BaseWalletFragment<Binding>
		implements GeneratedComponentManager<Object>
{
	// ContextWrapper
	public ContextWrapper contextWrapper;
	/**
	 * When true, getContext still returns the wrapper after the fragment has lost its host
	 * context; taken from Hilt's get-context fix flag.
	 */
	public boolean contextWrapperNeeded;

	// Component Holder
	public final Object componentLock = new Object();
	/**
	 * Volatile so that the unlocked first check in generatedComponent sees a manager another
	 * thread has published.
	 */
	public volatile FragmentComponentManager componentManager;

	// Injection Status
	public boolean injected = false;

	@Override
	public final Object generatedComponent()
	{
		if (componentManager == null)
		{
			synchronized (this.componentLock)
			{
				// Checked again under the lock so two threads that both passed the first check
				// build only one manager.
				if (componentManager == null)
				{
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public Context getContext()
	{
		// With no host context, null unless the fix flag keeps the wrapper reachable.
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
	public void onAttach(Context context)
	{
		super.onAttach(context);
		initContextWrapper();
		injectMembers();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
	{
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public final void initContextWrapper()
	{
		if (contextWrapper == null)
		{
			final Context superContext = super.getContext();
			contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
			// Read once, when the wrapper is first made.
			contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public void injectMembers()
	{
		if (!injected)
		{
			// Set before injecting, so that when both onAttach overloads run, only the first one
			// injects.
			injected = true;
			IssueInjector injector = (IssueInjector) generatedComponent();
			injector.injectContactUsFragment((ContactUsFragment) this);
		}
	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);

		ContextWrapper wrapper = contextWrapper;

		// Fails if the fragment is attached again to a different activity while still holding the
		// old wrapper.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained."
		);
		initContextWrapper();
		injectMembers();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		return DefaultViewModelFactories.getFragmentFactory(
				this,
				super.getDefaultViewModelProviderFactory()
		);
	}

	/** The screen's own view model. */
	public abstract BaseViewModel getCurrentViewModel();

	@Override
	public ViewModel getViewModel()
	{
		return getCurrentViewModel();
	}
}
