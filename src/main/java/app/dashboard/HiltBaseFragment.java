/*
 * Base for the dashboard fragment that wires it into the Hilt dependency graph. On attach it
 * builds a context wrapper tied to the fragment's component and injects the fragment exactly once
 * through DashboardFragmentInjector. getContext, the layout inflater and the default view-model
 * factory all route through that component, so views and view models made by the fragment see the
 * injected bindings. The subclass must be a DashboardFragment, because injection casts this to
 * that type.
 */
package app.dashboard;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.viewbinding.ViewBinding;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.support.BaseWalletFragment;

public abstract class HiltBaseFragment<Binding extends ViewBinding> extends BaseWalletFragment<Binding> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    /**
     * Guards injection, so it happens once even when both onAttach overloads run for the same
     * attachment.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean hasParentContext;

    @Override
    public final Context getContext() {
        // Returns null only while the fragment is detached and the flag set in initContextWrapper
        // is false; otherwise the cached wrapper is returned even after detach.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The generated component must implement DashboardFragmentInjector, or this cast
            // throws ClassCastException.
            DashboardFragmentInjector injector = (DashboardFragmentInjector) generatedComponent();
            injector.injectDashboardFragment((DashboardFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attachment must belong to the same activity; attaching to
        // a different one throws IllegalStateException.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            DashboardFragmentInjector injector = (DashboardFragmentInjector) generatedComponent();
            injector.injectDashboardFragment((DashboardFragment) this);
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a component-backed wrapper lets views inflated by this
        // fragment reach the fragment's bindings.
        return inflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Built once on first use and never rebuilt, so the wrapper stays bound to the context of
        // the first attachment.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
