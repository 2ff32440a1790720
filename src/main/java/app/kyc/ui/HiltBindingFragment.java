/*
 * Connects a view-binding bottom sheet to Hilt. One FragmentComponentManager is built lazily and
 * shared, the fragment's context is wrapped once, and on the first attach the generated component
 * is cast to VerificationFragmentInjector and injectFragment is called. The layout inflater and
 * the default ViewModel factory are built through FragmentComponentManager and
 * DefaultViewModelFactories.
 */
package app.kyc.ui;

import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.support.ViewBindingBottomSheet;


/**
 * Bottom sheet base that hands out a wrapped fragment context and injects itself once on attach.
 */
public abstract class HiltBindingFragment<Binding extends androidx.viewbinding.ViewBinding> extends ViewBindingBottomSheet<Binding> implements GeneratedComponentManager<Object> {
    /**
     * Built once in initContextWrapper from super.getContext() and then returned by getContext;
     * nothing here resets it.
     */
    public ContextWrapper fragmentContextWrapper;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when it is true,
     * getContext keeps returning the wrapper after super.getContext() becomes null.
     */
    public boolean hasHiltContext;
    /**
     * volatile together with componentLock gives double-checked locking, so concurrent callers of
     * generatedComponent share one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    // Set once the fragment has been injected so that later attaches skip injection.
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
     * Both onAttach overloads call this before injecting, so the wrapper exists by then; later
     * calls do nothing.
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
        // The flag is set before injecting, so injection happens once even when both overloads run
        // or the fragment is attached again.
        if (!injected) {
            injected = true;
            VerificationFragmentInjector injector = (VerificationFragmentInjector) generatedComponent();
            injector.injectFragment();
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
        // Throws if an earlier attach built the wrapper for a different activity; the first attach
        // passes because the wrapper is still null.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        if (!injected) {
            injected = true;
            VerificationFragmentInjector injector = (VerificationFragmentInjector) generatedComponent();
            injector.injectFragment();
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
