package app.staking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.biometric.a0_2;
import androidx.lifecycle.k1_2;

import com.mivetix.wallet.screens.staking.disable.StakingDisableBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import app.support.ViewBindingBottomSheet;

/**
 * Staking counterpart of HiltBindingFragment. Attach casts this to
 * StakingDisableBottomSheetDialogFragment, so that must be the only concrete subclass; any other
 * type fails with a ClassCastException.
 */
public abstract class HiltBindingBottomSheet<Binding extends w2.a_2> extends ViewBindingBottomSheet<Binding> implements xn.b_2 {
    public ViewComponentManager$FragmentContextWrapper fragmentContextWrapper;

    public boolean hasHiltContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();

    // Set once the dialog has been injected so that later attaches skip injection.
    public boolean injected = false;

    /**
     * The volatile field plus the second check under componentLock ensure that at most one manager
     * is built, even when threads race.
     */
    @Override
    public final Object c() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final Context getContext() {
        // Null is returned only while the dialog is unattached and no flag has been set.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return fragmentContextWrapper;
    }

    /**
     * Lazily created once. The base context seen on the first call is the one that gets wrapped
     * for good.
     */
    public final void initContextWrapper() {
        if (fragmentContextWrapper == null) {
            Context baseContext = super.getContext();
            fragmentContextWrapper = new ViewComponentManager$FragmentContextWrapper(baseContext, this);
            hasHiltContext = tn.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initContextWrapper();
        // Guards against a second injection when both onAttach overloads are called for the same
        // attach.
        if (!injected) {
            injected = true;
            StakingDisableInjector injector = (StakingDisableInjector) c();
            StakingDisableBottomSheetDialogFragment fragment = (StakingDisableBottomSheetDialogFragment) this;
            injector.injectDialog();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflate views with the Hilt fragment context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager$FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // Allows a first attach, or a reattach to the same activity; any other activity trips the
        // check.
        a0_2.a(fragmentContextWrapper == null || f_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        if (!injected) {
            injected = true;
            StakingDisableInjector injector = (StakingDisableInjector) c();
            StakingDisableBottomSheetDialogFragment fragment = (StakingDisableBottomSheetDialogFragment) this;
            injector.injectDialog();
        }
    }

    @Override
    public final k1_2.b_2 getDefaultViewModelProviderFactory() {
        return vn.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
