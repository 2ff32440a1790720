/*
 * Bottom-sheet base that combines view binding with Hilt injection done by hand. On attach it
 * wraps the host context for Hilt, lazily builds one FragmentComponentManager, and has the
 * generated component inject the dialog once through RenbeNiaDialogInjector. getContext, the
 * layout inflater and the default view-model factory all go through that wrapper and component, so
 * subclasses get Hilt-aware contexts, inflated views and view models.
 */
package app.renbenia;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.support.ViewBindingBottomSheet;


public abstract class HiltBindingDialogFragment<Binding extends ViewBinding> extends ViewBindingBottomSheet<Binding> implements GeneratedComponentManager<Object> {
    /**
     * Built once by initContextWrapper and then reused; onAttach(Activity) checks any later attach
     * against the activity behind it.
     */
    public ContextWrapper contextWrapper;
    public boolean contextInjected;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to a single call even when both onAttach overloads run for one attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, so at
        // most one manager is created per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, unless initContextWrapper has already set
        // contextInjected, in which case the existing wrapper is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(superContext, this);
            // Records the library flag for the base context; getContext relies on it to keep
            // returning the wrapper once the base context is gone.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The generated component must implement RenbeNiaDialogInjector, or this cast throws
            // ClassCastException.
            RenbeNiaDialogInjector injector = (RenbeNiaDialogInjector) generatedComponent();
            injector.injectRenbeNiaDialog();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a Hilt wrapper, so views inflated for this dialog resolve
        // against this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // If a wrapper already exists, the attaching activity must be the one it was built from;
        // otherwise checkState throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            RenbeNiaDialogInjector injector = (RenbeNiaDialogInjector) generatedComponent();
            injector.injectRenbeNiaDialog();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so Hilt view models come from the component and all others
        // from the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
