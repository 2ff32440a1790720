/*
 * Plugs MobileNumberFragment into Hilt. It lazily builds a FragmentComponentManager, wraps the
 * fragment's context and layout inflater with that manager, and injects the fragment once from
 * whichever onAttach overload runs first. ensureContextWrapper runs after super.onAttach, so it
 * reads the attached context, and the injected flag stops the other overload from injecting again.
 */
package kyc.phone.coroutines;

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

import androidx.lifecycle.ViewModelProvider;

import app.support.BaseWalletFragment;

import com.mivetix.wallet.screens.kyc.phone.MobileNumberFragment;


/**
 * Subclasses must really be MobileNumberFragment, because both onAttach methods cast this to it
 * before injection.
 */
public abstract class MobileNumberFragmentBase<Binding extends androidx.viewbinding.ViewBinding> extends BaseWalletFragment<Binding> implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureContextWrapper, then reused by getContext and by the activity check in
     * onAttach(Activity).
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is created; when true, getContext keeps
     * returning the wrapper even after super.getContext() has become null.
     */
    public boolean hasBaseContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no underlying context and the flag is off; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return factory;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MobileNumberInjector) generatedComponent())
                    .inject((MobileNumberFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new clone whose context is the inflater's own, wrapped with this
        // fragment's component manager.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails when a wrapper already exists from an earlier attach whose activity differs from
        // this one, for example a retained instance attached to a new activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MobileNumberInjector) generatedComponent())
                    .inject((MobileNumberFragment) this);
        }
    }
}
