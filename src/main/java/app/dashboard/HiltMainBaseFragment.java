/*
 * Base for the main fragment that wires it into the Hilt dependency graph, matching the dashboard
 * base but injecting through MainFragmentInjector. The component manager is created lazily under a
 * lock, and the first onAttach of either kind builds the context wrapper and injects once.
 * getContext, inflation and the default view-model factory are all redirected through that
 * component. The subclass must be a MainFragment, since injection casts this to that type.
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
import com.mivetix.wallet.screens.main.MainFragment;

public abstract class HiltMainBaseFragment<Binding extends ViewBinding> extends BaseWalletFragment<Binding> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the lazily created manager is seen fully built by any thread that reads it
     * outside the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Checked again under the lock so only one manager is ever stored even under concurrent
        // first calls.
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
     * Set before injecting, so a second attach callback for the same fragment skips injection.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean hasParentContext;

    @Override
    public final Context getContext() {
        // Null is returned only when there is no host context and the flag from initContextWrapper
        // is false; otherwise the lazily built wrapper is returned.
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
            // Fails with ClassCastException unless the generated component implements
            // MainFragmentInjector.
            MainFragmentInjector injector = (MainFragmentInjector) generatedComponent();
            injector.injectMainFragment((MainFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException when an existing wrapper was created for a different
        // activity than the one now attaching.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            MainFragmentInjector injector = (MainFragmentInjector) generatedComponent();
            injector.injectMainFragment((MainFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped with this fragment's component instead of the plain
        // activity context.
        return inflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    public final void initContextWrapper() {
        // Runs its body only once; later calls keep the first wrapper and the flag value computed
        // then.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
