package app.balance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mivetix.wallet.screens.balance.BalanceInfoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.support.BaseWalletFragment;

public abstract class HiltBalanceInfoFragment<VB extends w2.a_2> extends BaseWalletFragment<VB> implements xn.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hiltContext;

    /**
     * Volatile together with the locked second check in c() means at most one component manager is
     * created per fragment.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object c() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Both onAttach overloads can run for one attach. The injected flag makes injection happen
     * only once.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((BalanceInfoInjector) c()).injectBalanceInfo((BalanceInfoFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The condition holds on the first attach, or when reattaching to the same activity as the
        // existing wrapper.
        androidx.biometric.a0_2.a(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((BalanceInfoInjector) c()).injectBalanceInfo((BalanceInfoFragment) (this));
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when detached, unless the context was flagged by tn.a_2.a when the wrapper
        // was created.
        if (super.getContext() == null && !hiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a wrapper for this fragment, so inflated views resolve
        // against the fragment's component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * Builds the wrapper once. Later calls keep the first wrapper and flag, even if the base
     * context changes.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.hiltContext = tn.a_2.a(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vn.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
