/*
 * Bottom-sheet base that sets up Hilt for the own-address sheet. Attaching wraps the host context
 * once and calls the component's argument-less inject on the first attach only. getContext and the
 * layout inflater return Hilt-wrapped contexts, and the view model factory is Hilt's fragment
 * factory. The component manager is created lazily and shared by all later generatedComponent
 * calls.
 */
package app.send.ui;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.support.ViewBindingBottomSheet;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class SendOwnAddressFragmentBase<Binding extends ViewBinding> extends ViewBindingBottomSheet<Binding> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean contextInjected;
    /**
     * Volatile so the double-checked creation in generatedComponent gives other threads a complete
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * The first call fixes both the wrapper and the context-fix flag; every later call returns
     * straight away.
     */
    public final void initializeContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null only when detached and the context-fix check returned false; otherwise the stored
        // wrapper comes back.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            SendOwnAddressFragmentComponent component = (SendOwnAddressFragmentComponent) generatedComponent();
            // The cast is needed because generatedComponent returns Object; the injected flag
            // limits this to one call.
            component.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // An existing wrapper must belong to this activity; a fragment attached for the first time
        // always passes because the wrapper is null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            SendOwnAddressFragmentComponent component = (SendOwnAddressFragmentComponent) generatedComponent();
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper built from itself, so inflated views can reach
        // this sheet's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
