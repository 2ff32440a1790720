/*
 * Binds Hilt dependency injection to a view-binding activity. The constructor registers a
 * QRScannerActivityInjector, which injects the activity once a context is available.
 * generatedComponent builds one ActivityComponentManager per instance on first use, and the
 * default view model factory is wrapped so Hilt can provide view models.
 */
package app.send.ui;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.support.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectableActivity<Binding extends ViewBinding> extends BaseBindingActivity<Binding> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until generatedComponent first runs; it is volatile so the unlocked check sees a
     * fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by QRScannerActivityInjector before it injects, so injection happens at most once.
     */
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new QRScannerActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
