/*
 * Adds Hilt setup on top of Enter2FAFragment. Its onAttach overloads build a context wrapper from
 * the parent's context and then inject a Scope2FAFragment once, using the component from the
 * inherited generatedComponent. getContext and onGetLayoutInflater hand out wrapped contexts. It
 * keeps its own wrapper, flag and injected status in fields ending in 2, and every override here
 * is final.
 */
package app.scope.hilt;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.mivetix.wallet.screens.scope.Scope2FAFragment;


public abstract class HiltScope2FAFragmentBase extends Enter2FAFragment
{

	public ContextWrapper contextWrapper2;
	public boolean contextWrapperNeeded2;

	public boolean injected2 = false;

	private void initContextWrapper2()
	{
		if (contextWrapper2 == null)
		{
			// super.getContext() is whatever the parent class returns, so this wrapper is built
			// around the parent's result.
			final Context superContext = super.getContext();
			contextWrapper2 = FragmentComponentManager.createContextWrapper(superContext, this);
			contextWrapperNeeded2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext()
	{
		// Returns null when there is no parent context, unless the flag set with the wrapper asks
		// to keep returning the wrapper.
		if (super.getContext() == null && !contextWrapperNeeded2)
		{
			return null;
		}
		else
		{
			initContextWrapper2();
			return contextWrapper2;
		}
	}

	@Override
	public final void onAttach(Context context)
	{
		super.onAttach(context);
		initContextWrapper2();
		injectMembers();
	}



	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
	{
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final void injectMembers()
	{
		// injected2 limits injection to one run, even though both onAttach overloads call this
		// method.
		if (!injected2)
		{
			injected2 = true;
			Scope2FAFragmentInjector injector = (Scope2FAFragmentInjector) generatedComponent();
			injector.injectScope2FAFragment((Scope2FAFragment) this);
		}
	}

	@Override
	public final void onAttach(Activity activity)
	{
		super.onAttach(activity);

		ContextWrapper wrapper = contextWrapper2;

		// Throws if the wrapper was already built for an activity other than the one now
		// attaching.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained."
		);
		initContextWrapper2();
		injectMembers();
	}
}
