/*
 * Connects a bottom sheet fragment to Hilt. It builds the fragment component on demand and swaps
 * the fragment's context and layout inflater for wrappers tied to that component. It runs member
 * injection when an onAttach overload first runs. Both overloads call initContext before
 * injecting, so getContext has a wrapper to return. The injected flag and the lazily built manager
 * are shared across those paths, so each happens once per instance.
 */
package app.fenlevia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import app.support.ViewBindingBottomSheet;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for WebFenleVia. It builds the Hilt fragment component lazily, wraps the context so
 * inflated views reach it, and injects on first attach.
 */
public abstract class HiltFenleVia<Binding extends ViewBinding> extends ViewBindingBottomSheet<Binding> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that is fully built
     * by whichever thread created it.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public android.content.ContextWrapper componentContext;

    public boolean contextInjected;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists. The
        // inner check stops two threads that both saw null from creating two managers.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, together with the first wrapper. When it is true, getContext
            // keeps returning that wrapper even after the fragment's own context becomes null.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the fragment has no context and the flag was never set. After a
        // detach with the flag set, contextInjected is still true, so the wrapper made at first
        // attach is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Setting the flag before injecting means the other onAttach overload, or a later
        // reattach, does not inject a second time.
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the generated component implements
            // FenleViaInjector.
            FenleViaInjector injector = (FenleViaInjector) this.generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a component-aware wrapper lets views inflated for this
        // fragment reach its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // A fragment that reattaches to a different activity fails here with IllegalStateException
        // rather than reusing the wrapper bound to the old activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            FenleViaInjector injector = (FenleViaInjector) this.generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so Hilt-provided view models can be created; other view
        // models still go through the inherited factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
