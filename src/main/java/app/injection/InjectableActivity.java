/*
 * Activity base that builds its Hilt component manager lazily and injects itself once, when its
 * context first becomes available. Each constructor registers a ContextListener that calls inject.
 * inject sets the flag first, then casts the component to ActivityComponent and this activity to
 * BasePopupActivity, so only a BasePopupActivity passes that cast. The view-model factory is
 * routed through Hilt's default factories.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import app.support.BaseAppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends BaseAppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    public boolean injected = false;

    public InjectableActivity() {
        this.lock = new Object();
        addOnContextAvailableListener(new ContextListener(this));
    }

    public InjectableActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.lock = new Object();
        addOnContextAvailableListener(new ContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and a second null check under the lock mean that concurrent first
        // calls still share one manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ActivityComponent) generatedComponent()).inject((BasePopupActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
