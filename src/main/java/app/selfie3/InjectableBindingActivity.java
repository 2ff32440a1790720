/*
 * Adds component-based injection to a binding activity. The constructor registers a listener that
 * calls injectIfNeeded once a context is available, which lazily creates the activity component
 * and injects the activity as a CameraActivity. The default ViewModel factory is routed through
 * Hilt's activity factory.
 */
package app.selfie3;

import androidx.lifecycle.ViewModelProvider;

import com.mivetix.wallet.screens.camera.CameraActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.support.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableBindingActivity<Binding extends  ViewBinding> extends BaseBindingActivity<Binding> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public InjectableBindingActivity() {
        addOnContextAvailableListener(new CameraContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: the volatile field lets the unlocked read see a fully
        // built manager, and the lock ensures only one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a repeated call skips it. The cast means any
            // subclass must be a CameraActivity.
            injected = true;
            ((CameraEntryPoint) generatedComponent()).inject((CameraActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
