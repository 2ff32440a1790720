package wallet.ui;

import androidx.lifecycle.k1_2;

import app.support.BaseBindingActivity;

public abstract class HiltSearchWalletActivityBase<Binding extends w2.a_2> extends BaseBindingActivity<Binding> implements xn.b_2
{
	// Component Holder
	public final Object componentLock = new Object();
	public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

	public boolean injected = false;

	public HiltSearchWalletActivityBase()
	{
		super();
		// Registered in the constructor, before any context exists, so injection can run on the
		// first context.
		addOnContextAvailableListener(new SearchWalletActivityContextListener(this));
	}

	@Override
	public final Object c()
	{
		// Double-checked creation: the volatile field makes the built manager visible to all
		// threads, and the lock keeps it to a single instance.
		if (componentManager == null)
		{
			synchronized (componentLock)
			{
				if (componentManager == null)
				{
					componentManager = new dagger.hilt.android.internal.managers.a_2(this);
				}
			}
		}
		return componentManager.c();
	}

	@Override
	public final k1_2.b_2 getDefaultViewModelProviderFactory()
	{
		return vn.a_2.a(
				this,
				super.getDefaultViewModelProviderFactory()
		);
	}

}
