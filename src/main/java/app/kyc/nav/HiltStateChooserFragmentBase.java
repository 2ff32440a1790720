/*
 * Wires Hilt dependency injection into a bottom-sheet base class for the state chooser. A lazily
 * created FragmentComponentManager supplies the component, and the fragment's Context and layout
 * inflater are wrapped so that lookups reach it. The first onAttach performs a one-time injection,
 * guarded by the injected flag. Both onAttach overloads run initContextWrapper first, so either
 * may be the one that injects. Injection calls injectStateChooser with no argument, so this
 * fragment is never handed to the injector. The default ViewModel factory is routed through Hilt's
 * fragment factory.
 */
package app.kyc.nav;

import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.support.ViewBindingBottomSheet;

public abstract class HiltStateChooserFragmentBase<Binding extends androidx.viewbinding.ViewBinding> extends ViewBindingBottomSheet<Binding> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile together with componentLock gives double-checked lazy creation, so only one manager
     * is ever stored even if several threads call generatedComponent at once.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before injecting, so the second attach callback, or any repeated attach, finds it
     * already true and does nothing.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null once the fragment has no host context, unless the fix is disabled; in that
        // case the cached wrapper keeps being returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read from the unwrapped context at the moment the wrapper is first
            // created, and is not re-read afterwards.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            StateChooserInjector injector = (StateChooserInjector) generatedComponent();
            injector.injectStateChooser();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflating through a wrapped context lets views in this sheet reach the same Hilt
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A fragment retained across a new activity would keep a wrapper for the old one; this
        // check throws in that case.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            StateChooserInjector injector = (StateChooserInjector) generatedComponent();
            injector.injectStateChooser();
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
