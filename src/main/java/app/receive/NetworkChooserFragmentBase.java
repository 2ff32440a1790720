/*
 * Bottom-sheet base that attaches a fragment to its Hilt component. It wraps the host context
 * through FragmentComponentManager and creates the component manager lazily. On the first attach
 * it injects through NetworkChooserInjector. getContext returns the wrapper, and the inflater and
 * view-model factory are routed through it, so subclass views and view models share the fragment's
 * bindings.
 */
package app.receive;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.support.ViewBindingBottomSheet;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class NetworkChooserFragmentBase<Binding extends ViewBinding> extends ViewBindingBottomSheet<Binding> implements GeneratedComponentManager {

    /**
     * Shared by both onAttach overloads, so inject runs once per instance no matter how many
     * attach calls arrive.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null before attach. After the FragmentGetContextFix flag has been read as true,
        // it keeps returning the cached wrapper even when the base context is null again.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }

    public ContextWrapper contextWrapper;
    public boolean isHiltContext;

    public final void initializeComponentContext() {
        // The wrapper and the flag are fixed by the first base context. Later contexts are ignored
        // because of this null check.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The volatile read avoids locking once the manager exists, and the lock makes sure
            // that only one manager is ever created.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass must attach first so that a base context exists to wrap.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component lacks NetworkChooserInjector.
            NetworkChooserInjector injector = (NetworkChooserInjector) generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the wrapped context, so they can look up this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the existing wrapper belongs to a different activity
        // than the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            NetworkChooserInjector injector = (NetworkChooserInjector) generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from the component, and other view models go to the default
        // factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
