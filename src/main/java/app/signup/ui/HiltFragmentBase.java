/*
 * Connects a fragment to Hilt injection. It lazily builds one component manager and wraps the
 * attach context so that lookups resolve through the fragment component. It injects the fragment
 * once, on the first attach. Both onAttach overloads call ensureContext before injecting, and
 * getContext, the layout inflater and the ViewModel factory all go through Hilt.
 */
package app.signup.ui;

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

import com.mivetix.wallet.screens.registration.signup.SignUpFragment;


import app.support.BaseWalletFragment;

public abstract class HiltFragmentBase<Binding extends ViewBinding> extends BaseWalletFragment<Binding> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field means only one manager is created. The
        // second null check inside the lock catches a thread that lost the race.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no base context and contextReady is false. Otherwise it
        // returns the cached wrapper, even after super.getContext() has become null.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // The injected flag limits injection to one run, even if the fragment is attached again.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectSignUpFragment((SignUpFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context so that views inflated by this fragment can
        // reach the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContext() {
        // Builds the wrapper only once, and later attaches reuse it. That is why the Activity
        // overload checks that the activity has not changed.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = componentContext;
        // Fails fast if the fragment is attached to a different activity, because the cached
        // wrapper would still point at the first one.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectSignUpFragment((SignUpFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
