package app.scope.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.biometric.a0_2;
import androidx.lifecycle.k1_2;

import app.support.BaseWalletFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Base fragment that builds its component lazily and injects itself once on first attach.
 * injectMembers casts this to Enter2FAFragment, so only that subclass can use it as is.
 */
public abstract class HiltBindingFragment<Binding extends w2.a_2> extends BaseWalletFragment<Binding>
		implements xn.b_2
{
	// ContextWrapper
	public ViewComponentManager$FragmentContextWrapper contextWrapper;
	public boolean contextWrapperNeeded;

	// Component Holder
	public final Object componentLock = new Object();
	public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

	// Injection Status
	public boolean injected = false;

	/**
	 * Double-checked creation: the volatile field and the lock ensure every thread sees a single
	 * component manager.
	 */
	@Override
	public final Object c()
	{
		if (componentManager == null)
		{
			synchronized (this.componentLock)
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
	public Context getContext()
	{
		// When detached and no wrapper was requested, return null as a plain fragment would.
		// Otherwise always hand out the wrapper.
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
		// Inflated views get a context wrapper bound to this fragment, not the plain inflater
		// context.
		return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
	}

	public final void initContextWrapper()
	{
		if (contextWrapper == null)
		{
			// Calls super.getContext() because getContext() is overridden here and would recurse
			// into this method.
			final Context superContext = super.getContext();
			contextWrapper = new ViewComponentManager$FragmentContextWrapper(superContext, this);
			contextWrapperNeeded = tn.a_2.a(super.getContext());
		}
	}

	public void injectMembers()
	{
		if (!injected)
		{
			// The flag is set before injecting, so a second onAttach overload or a reentrant call
			// does nothing.
			injected = true;
			Enter2FAFragmentInjector injector = (Enter2FAFragmentInjector) c();
			injector.injectEnter2FAFragment((Enter2FAFragment) this);
		}
	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);

		ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;

		// A wrapper from an earlier attach must belong to this same activity, because the wrapper
		// is created once and never replaced.
		a0_2.a(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained."
		);
		initContextWrapper();
		injectMembers();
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
