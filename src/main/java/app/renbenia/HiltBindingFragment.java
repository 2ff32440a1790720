/*
 * Fragment base, on top of BaseWalletFragment, that combines view binding with Hilt injection done
 * by hand. Attaching creates a Hilt context wrapper, lazily builds a single
 * FragmentComponentManager, and injects the fragment once by passing itself to
 * RenbeNiaFragmentInjector. The overridden getContext, layout inflater and view-model factory
 * reuse that wrapper and component for the rest of the fragment's life.
 */
package app.renbenia;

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

import app.support.BaseWalletFragment;

import com.mivetix.wallet.screens.settings.renbeNia.RenbeNiaFragment;


public abstract class HiltBindingFragment<Binding extends ViewBinding> extends BaseWalletFragment<Binding> implements GeneratedComponentManager<Object> {
    /**
     * Set on first use by initContextWrapper; it is never replaced afterwards.
     */
    public ContextWrapper contextWrapper;

    public boolean contextInjected;
    /**
     * Volatile so the first, unlocked check in generatedComponent never sees a half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Either attach overload may inject first; this flag stops the other one from injecting again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The lock is only taken while the manager is missing, and the second check inside stops
        // two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports no context, unless contextInjected was set when the wrapper
        // was made.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Subclasses must be RenbeNiaFragment, or the cast handed to the injector throws
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((RenbeNiaFragmentInjector) generatedComponent()).injectRenbeNiaFragment((RenbeNiaFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater see the Hilt wrapper instead of the plain host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(superContext, this);
            // Stores the library flag read from the base context; getContext uses it after detach.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // An existing wrapper must belong to the activity now attaching, or checkState throws
        // IllegalStateException.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((RenbeNiaFragmentInjector) generatedComponent()).injectRenbeNiaFragment((RenbeNiaFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory stays as the fallback for view models that Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
