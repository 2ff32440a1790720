/*
 * Gives an activity a lazily built Hilt component and a one-time injection hook. The constructor
 * registers an ActivityContextListener, which checks the injected flag and calls
 * generatedComponent(). That method creates the ActivityComponentManager on first use under
 * componentLock and then delegates to it.
 */
package app.callbacks;

import androidx.lifecycle.ViewModelProvider;

import app.support.BaseAppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity extends BaseAppCompatActivity implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();
    /**
     * volatile is required for the double-checked locking in generatedComponent(), so other threads never see a
     * partly built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * ActivityContextListener sets this flag before injecting, so injection runs at most once per
     * activity instance.
     */
    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new ActivityContextListener(HiltBaseActivity.this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both passed the outer
                // check from each creating a manager.
                if (componentManager == null)
                    componentManager = new ActivityComponentManager(HiltBaseActivity.this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
