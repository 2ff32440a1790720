/*
 * Ties the staking-enabled screen's fragment to Hilt. It lazily builds the fragment component and
 * wraps the context and layout inflater so they reach that component. It injects the fragment
 * through StakingEnabledInjector when an onAttach overload first runs. initContext must run before
 * getContext returns anything but null, and both attach paths call it. The injected flag keeps
 * injection to once per instance.
 */
package app.staking.enabled;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import com.mivetix.wallet.screens.staking.enabled.StakingEnabledFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.support.BaseWalletFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltStakingFragment<Binding extends ViewBinding> extends BaseWalletFragment<Binding> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked check in generatedComponent never sees a half-built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ContextWrapper componentContext;
    public boolean contextInjected;

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock keeps two threads that both saw null from each
        // creating a manager.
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
            // When this flag is true, getContext goes on returning the saved wrapper after the
            // fragment loses its own context.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before the first attach both conditions hold and null is returned. After a
        // detach with the flag set, the old wrapper comes back instead.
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
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement
            // StakingEnabledInjector, or if the concrete subclass is not StakingEnabledFragment.
            StakingEnabledInjector injector = (StakingEnabledInjector) generatedComponent();
            injector.injectStakingEnabled((StakingEnabledFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get a context wrapper tied to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Reattaching to a different activity throws IllegalStateException here, before
        // initContext could keep the old wrapper.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            StakingEnabledInjector injector = (StakingEnabledInjector) generatedComponent();
            injector.injectStakingEnabled((StakingEnabledFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are created through the wrapped factory; any others fall back to the
        // inherited factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
