package app.scope.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.biometric.a0_2;

import com.mivetix.wallet.screens.scope.Scope2FAFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Second layer with its own wrapper and flags. Its injectMembers replaces the inherited one, so
 * any inherited call injects as Scope2FAFragment.
 */
public abstract class HiltScope2FAFragmentBase extends Enter2FAFragment
{

	public ViewComponentManager$FragmentContextWrapper contextWrapper2;
	public boolean contextWrapperNeeded2;

	public boolean injected2 = false;

	private void initContextWrapper2()
	{
		if (contextWrapper2 == null)
		{
			// Calls super.getContext() to avoid recursing into the getContext override below.
			final Context superContext = super.getContext();
			contextWrapper2 = new ViewComponentManager$FragmentContextWrapper(superContext, this);
			contextWrapperNeeded2 = tn.a_2.a(super.getContext());
		}
	}

	@Override
	public final Context getContext()
	{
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
		// Guarded by injected2, so this does nothing if the inherited attach path already reached
		// injectMembers.
		injectMembers();
	}



	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
	{
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
	}

	@Override
	public final void injectMembers()
	{
		if (!injected2)
		{
			injected2 = true;
			Scope2FAFragmentInjector injector = (Scope2FAFragmentInjector) c();
			injector.injectScope2FAFragment((Scope2FAFragment) this);
		}
	}

	@Override
	public final void onAttach(Activity activity)
	{
		super.onAttach(activity);

		ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper2;

		// As in the parent, an existing wrapper must belong to the activity now attaching.
		a0_2.a(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained."
		);
		initContextWrapper2();
		injectMembers();
	}
}
