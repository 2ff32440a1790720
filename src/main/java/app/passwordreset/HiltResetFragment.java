/*
 * Hilt injection base for PasswordResetFragment, with the same flow as the recovery base. The
 * component manager is created lazily, and the fragment is injected once on its first attach.
 * getContext and onGetLayoutInflater hand out contexts wrapped around the fragment's component.
 * The wrapper needs the base context from super.onAttach, so ensureContextWrapper follows it in
 * both overloads. Injection casts this to PasswordResetFragment, so only that subclass works.
 */
package app.passwordreset;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mivetix.wallet.screens.password.PasswordResetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.support.BaseWalletFragment;


public abstract class HiltResetFragment<Binding extends ViewBinding> extends BaseWalletFragment<Binding> implements GeneratedComponentManager<Object> {
    /**
     * Set once under lock with a re-check inside the block; volatile publishes the created manager
     * to threads that read it without locking.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    /**
     * Created on first need and never cleared; contextReady records whether the get-context fix
     * was reported disabled at that moment.
     */
    public ContextWrapper contextWrapper;
    public boolean contextReady;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null before the first attach, and after detach unless the fix is reported disabled, in
        // which case the retained wrapper is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection runs at most once per instance, even if onAttach is called again.
        if (!injected) {
            injected = true;
            ((ResetFragmentInjector) generatedComponent()).inject((PasswordResetFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A retained wrapper from a different activity means the fragment outlived its host, and
        // the check fails here.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ResetFragmentInjector) generatedComponent()).inject((PasswordResetFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater inflates views with a context wrapped around this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
