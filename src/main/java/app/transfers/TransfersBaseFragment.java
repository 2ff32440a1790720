/*
 * Wires dependency injection into the transfers fragment. One FragmentComponentManager is created
 * on demand and shared, and the fragment is injected through TransfersInjector once. The host
 * context is wrapped so getContext, inflated views and the default ViewModel factory resolve
 * through that manager. Injection casts this to TransfersFragment, so any other subclass fails
 * with a ClassCastException on attach.
 */
package app.transfers;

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

import com.mivetix.wallet.screens.transfers.TransfersFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.support.BaseWalletFragment;

public abstract class TransfersBaseFragment<Binding extends ViewBinding> extends BaseWalletFragment<Binding> implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists; the second, inside the lock,
        // stops two threads from each creating one.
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
        // Returns null before any attach; once contextReady is true, the wrapper is returned even
        // when the base context is gone.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContext();

        // Injection happens once per instance even if onAttach(Context) and onAttach(Activity)
        // both fire.
        if (!injected) {
            injected = true;

            ((TransfersInjector) generatedComponent()).inject(((TransfersFragment) this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // The wrapper from an earlier attach is checked against the new activity; a mismatch
        // throws IllegalStateException.
        ContextWrapper currentContext = contextWrapper;
        Preconditions.checkState(
                currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");

        ensureContext();

        if (!injected) {
            injected = true;

            ((TransfersInjector) generatedComponent()).inject(((TransfersFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt ViewModels can be created with this fragment's
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // Creates the wrapper only once; later attaches keep the first wrapper, which is what the
        // activity check compares against.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
