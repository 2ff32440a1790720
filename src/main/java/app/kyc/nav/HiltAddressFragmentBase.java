package app.kyc.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.biometric.a0_2;
import androidx.lifecycle.k1_2;

import com.mivetix.wallet.screens.kyc.address.AddressFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.support.BaseWalletFragment;

/**
 * Hilt base for AddressFragment. It wraps the context, builds the component lazily, and injects
 * the fragment once on first attach.
 */
public abstract class HiltAddressFragmentBase<Binding extends w2.a_2> extends BaseWalletFragment<Binding> implements xn.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking. componentManager is volatile, so a reader outside the lock sees a
     * fully built instance.
     */
    @Override
    public final Object c() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is unset. Otherwise it
        // returns the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads can run for one attach, so this flag keeps injection to a single
        // call.
        if (!injected) {
            injected = true;
            ((AddressFragmentInjector) c()).injectFragment((AddressFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so views inflated here get a context tied to this fragment's
        // component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Built once. Later calls keep the first context and flag even after reattaching.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            disableGetContextFix = tn.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // Fails if the fragment is attached to a different activity than the one the wrapper was
        // built from.
        a0_2.a(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((AddressFragmentInjector) c()).injectFragment((AddressFragment) this);
        }
    }

    @Override
    public final k1_2.b_2 getDefaultViewModelProviderFactory() {
        return vn.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
