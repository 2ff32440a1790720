/*
 * Wires ReviewFragment into Hilt: the component is built lazily, injection happens on the first
 * attach, and the context, layout inflater and ViewModel factory that the fragment hands out are
 * all wrapped so lookups reach that component. ensureContext must run before getContext can return
 * the wrapper, and both onAttach overloads call it before injecting.
 */
package app.fragments.review;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.support.BaseWalletFragment;

import com.mivetix.wallet.screens.kyc.review.ReviewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


/**
 * Base for ReviewFragment that injects it exactly once through the component from generatedComponent(). The casts
 * in onAttach mean only ReviewFragment may extend this class.
 */
public abstract class HiltFragmentBase<Binding extends androidx.viewbinding.ViewBinding> extends BaseWalletFragment<Binding> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager; lock guards its creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public android.content.ContextWrapper componentContext;
    /**
     * Set once in ensureContext; when true, getContext keeps returning the stored wrapper after
     * the host context is gone.
     */
    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and contextReady is false.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // The injected flag stops a second injection when both onAttach overloads run for the same
        // attach.
        if (!this.injected) {
            this.injected = true;
            ((ReviewFragmentInjector) generatedComponent()).inject((ReviewFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater see the wrapped context, so they can reach the
        // fragment's component.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    public final void ensureContext() {
        // The wrapper is built once and reused, so later attaches keep the first one.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.componentContext;
        // Fails if a later attach comes from a different activity than the stored wrapper's,
        // because the wrapper and its component stay bound to the first activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((ReviewFragmentInjector) generatedComponent()).inject((ReviewFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels that Hilt injects can be created for this
        // fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
