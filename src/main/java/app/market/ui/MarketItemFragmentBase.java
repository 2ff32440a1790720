/*
 * Hooks a chart fragment into Hilt's fragment component. The component manager is created lazily
 * under a lock. A context wrapper is built once on attach and returned by getContext and used to
 * clone the layout inflater. Injection runs once, passing this cast to MarketItemFragment, so only
 * that subclass attaches without a ClassCastException.
 */
package app.market.ui;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.mivetix.wallet.ui.BaseChartFragment;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mivetix.wallet.screens.market.MarketItemFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


public abstract class MarketItemFragmentBase extends BaseChartFragment implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();

    /**
     * Wrapper around the base context, built on first attach and then reused for the life of the
     * fragment.
     */
    public ContextWrapper contextWrapper;

    public boolean contextInjected;

    public volatile FragmentComponentManager componentManager;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked before and after taking the lock so concurrent first calls create only one
        // FragmentComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no base context and contextInjected is false;
        // otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores whether Hilt's getContext fix is disabled; when it is, getContext keeps
            // returning the wrapper after the base context goes away.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // Flag flipped before injecting so the other onAttach overload, if it also runs, skips
            // injection.
            injected = true;
            ((MarketItemInjector) generatedComponent()).inject((MarketItemFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fContextWrapper = contextWrapper;
        // Throws IllegalStateException if the existing wrapper was made for a different activity
        // than the one passed in.
        Preconditions.checkState(
                fContextWrapper == null || FragmentComponentManager.findActivity(fContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((MarketItemInjector) generatedComponent()).inject((MarketItemFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass default, so view models for this fragment
        // are created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
