/*
 * Gives a view-binding activity a lazily built Hilt activity component. A context-available
 * listener registered in the constructor injects it once, guarded by the shared injected flag, and
 * view models come from Hilt's activity factory.
 */
package wallet.ui;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;

import app.support.BaseBindingActivity;

public abstract class HiltSearchWalletActivityBase<Binding extends ViewBinding> extends BaseBindingActivity<Binding> implements GeneratedComponentManager<Object>
{
	// Component Holder
	public final Object componentLock = new Object();
	public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

	public boolean injected = false;

	public HiltSearchWalletActivityBase()
	{
		super();
		// Registered during construction, so injection runs as soon as the activity has a context.
		addOnContextAvailableListener(new SearchWalletActivityContextListener(this));
	}

	@Override
	public final Object generatedComponent()
	{
		// Double-checked locking on the volatile field; the lock only guards creation of the
		// manager.
		if (componentManager == null)
		{
			synchronized (componentLock)
			{
				if (componentManager == null)
				{
					componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		// The superclass factory is passed as the delegate wrapped by Hilt's activity factory.
		return DefaultViewModelFactories.getActivityFactory(
				this,
				super.getDefaultViewModelProviderFactory()
		);
	}

}
