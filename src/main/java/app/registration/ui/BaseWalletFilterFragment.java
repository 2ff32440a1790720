/*
 * Gives WalletFilterFragment the same Hilt wiring as the time interval base. Its context and
 * inflated views use a Hilt context wrapper, and its view models come from Hilt's factory. It
 * injects itself once on attach, through a component built on first use. The injector call passes
 * this cast to WalletFilterFragment, so any other subclass throws ClassCastException at attach.
 */
package app.registration.ui;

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

import app.support.ViewBindingBottomSheet;

import com.mivetix.wallet.screens.history.WalletFilterFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base class of {@link WalletFilterFragment}; injects the fragment on its first attach.
 */
public abstract class BaseWalletFilterFragment<Binding extends ViewBinding>
        extends ViewBindingBottomSheet<Binding>
        implements GeneratedComponentManager<Object> {

    /**
     * Cached Hilt wrapper around the host context; it stays null until an attach or a getContext
     * call that has a base context.
     */
    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;
    /**
     * Whichever onAttach overload runs first performs the injection; the other then sees true and
     * skips it.
     */
    public boolean injected = false;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The outer check avoids taking the lock once the manager exists; the inner one stops two
        // racing threads from each creating one.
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
        // Before attach both conditions hold, so null is returned, just as for a plain Fragment.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // hasBaseContext is computed only alongside the wrapper, from the same first base
            // context.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((WalletFilterInjector) generatedComponent()).injectWalletFilterFragment((WalletFilterFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this sheet get a Hilt-wrapped context, so their own injection can find
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A fragment re-attached to a new activity fails here rather than keeping a wrapper for
        // the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((WalletFilterInjector) generatedComponent()).injectWalletFilterFragment((WalletFilterFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
