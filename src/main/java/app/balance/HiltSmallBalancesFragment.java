/*
 * Hilt base for the small balances bottom sheet, following the same pattern as the balance info
 * base. It has a lazily built component manager, a context wrapper cached from the first attach,
 * and a one-time injection through SmallBalancesInjector from whichever onAttach overload runs
 * first.
 */
package app.balance;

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

import com.mivetix.wallet.screens.balance.SmallBalancesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.support.ViewBindingBottomSheet;

public abstract class HiltSmallBalancesFragment<VB extends ViewBinding> extends ViewBindingBottomSheet<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean hiltContext;

    /**
     * Built lazily under componentLock, with a second null check inside the lock so that
     * concurrent callers create only one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set before injecting, so a second onAttach during the same attach does not inject again.
     */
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

    @Override
    public final Context getContext() {
        // Returns null when the sheet has no base context and hiltContext is false; otherwise it
        // returns the cached wrapper, creating it if needed.
        if (super.getContext() == null && !hiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // The wrapper is built from the context at the first call and never replaced; hiltContext
        // is read from that same context.
        if (contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Requires the runtime class to be SmallBalancesFragment, or injection fails with
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((SmallBalancesInjector) generatedComponent()).injectSmallBalances((SmallBalancesFragment) (this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a Hilt wrapper built around the inflater rather than the cached
        // context wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to this activity, otherwise the state
        // check throws.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SmallBalancesInjector) generatedComponent()).injectSmallBalances((SmallBalancesFragment) (this));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
