/*
 * Connects a view-binding bottom sheet to Hilt. It lazily builds one shared
 * FragmentComponentManager and wraps the fragment's context once. On the first attach the
 * generated component is cast to StakingDisableInjector and injectDialog is called. The layout
 * inflater and the default ViewModel factory are built through FragmentComponentManager and
 * DefaultViewModelFactories.
 */
package app.staking;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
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


import app.support.ViewBindingBottomSheet;

/**
 * Staking counterpart of HiltBindingFragment, for StakingDisableBottomSheetDialogFragment.
 */
public abstract class HiltBindingBottomSheet<Binding extends ViewBinding> extends ViewBindingBottomSheet<Binding> implements GeneratedComponentManager<Object> {
    /**
     * Created once by initContextWrapper from super.getContext(); getContext returns it, and
     * nothing here clears it.
     */
    public ContextWrapper fragmentContextWrapper;

    /**
     * When FragmentGetContextFix reports the fix disabled, this is true and getContext keeps
     * returning the wrapper even after super.getContext() is null.
     */
    public boolean hasHiltContext;
    /**
     * Read without the lock first; componentLock guards creation so that only one manager is ever
     * built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    // Set once the dialog has been injected so that later attaches skip injection.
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
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return fragmentContextWrapper;
    }

    /**
     * Only the first call does any work; both attach paths call this before injectDialog.
     */
    public final void initContextWrapper() {
        if (fragmentContextWrapper == null) {
            Context baseContext = super.getContext();
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initContextWrapper();
        // Setting the flag before the cast keeps injectDialog to a single call across both
        // overloads and repeated attaches.
        if (!injected) {
            injected = true;
            StakingDisableInjector injector = (StakingDisableInjector) generatedComponent();
            injector.injectDialog();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflate views with the Hilt fragment context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // An attach under a different activity than the one the wrapper was built for fails here;
        // the first attach has no wrapper yet.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        if (!injected) {
            injected = true;
            StakingDisableInjector injector = (StakingDisableInjector) generatedComponent();
            injector.injectDialog();
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
