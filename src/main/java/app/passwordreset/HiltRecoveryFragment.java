package app.passwordreset;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.biometric.a0_2;
import androidx.lifecycle.ViewModelProvider;

import com.mivetix.wallet.screens.password.PasswordRecoveryFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.support.BaseWalletFragment;

import contexts.ContextChecks;
import viewmodels.HiltViewModelFactories;

/**
 * The Hilt injection base for PasswordRecoveryFragment. Injection casts this to that class, so any
 * other subclass fails there.
 */
public abstract class HiltRecoveryFragment<Binding extends w2.a_2> extends BaseWalletFragment<Binding> implements xn.b_2 {
    public volatile FragmentComponentManager componentHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking creates the component manager once. volatile is what makes the
     * unlocked first read see a fully built manager.
     */
    @Override
    public final Object c() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextReady;

    /**
     * Built only once, so the wrapper keeps whatever base context was present at its first use.
     * contextReady records whether that context passed the check.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            contextReady = ContextChecks.isValid(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, null is returned unless the wrapper was first built from a context that
        // passed the check.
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
        // The flag makes injection run once, even if attach happens more than once.
        if (!injected) {
            injected = true;
            ((RecoveryFragmentInjector) c()).inject((PasswordRecoveryFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // Attaching again to a different activity fails this check, so retained instances are
        // rejected.
        a0_2.a(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((RecoveryFragmentInjector) c()).inject((PasswordRecoveryFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the fragment-scoped wrapper as their context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

}
