/*
 * Adds Hilt dependency injection to an instructions bottom sheet by pairing it with a fragment
 * component. On the first attach it wraps the host context, then casts the lazily built component
 * to InstructionsInjector and calls inject once. getContext and the layout inflater hand out
 * contexts wrapped with this fragment, and the view model factory goes through Hilt's defaults.
 * Reattaching to a different activity is rejected.
 */
package app.instructions.adapter;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.support.ViewBindingBottomSheet;

public abstract class BaseInstructionsFragment<Binding extends ViewBinding> extends ViewBindingBottomSheet<Binding> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has already fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before injecting, so the two onAttach overloads, which can both run for one attach,
     * inject only once.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    /**
     * Stores the FragmentGetContextFix result read at wrapping time; when true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    public boolean contextInjected;

    @Override
    public final Object generatedComponent() {
        // The component manager is created lazily, once, even when several threads ask for it.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null, unless the stored flag says to keep handing out
        // the old wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            InstructionsInjector injector = (InstructionsInjector) generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper that already exists must belong to this same activity; attaching to a
        // different one fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(
                        wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            InstructionsInjector injector = (InstructionsInjector) generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a context wrapped with this fragment, so views inflated through it are
        // tied to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
