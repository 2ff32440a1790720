package app.kyc.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.biometric.a0_2;
import androidx.lifecycle.k1_2;

import app.support.ViewBindingBottomSheet;

import com.mivetix.wallet.screens.kyc.verification.VerificationFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Bottom sheet base that hands out a wrapped fragment context and injects itself once on attach.
 * The attach code casts this to VerificationFragment, so any other subclass fails there with a
 * ClassCastException.
 */
public abstract class HiltBindingFragment<Binding extends w2.a_2> extends ViewBindingBottomSheet<Binding> implements xn.b_2 {
    public ViewComponentManager$FragmentContextWrapper fragmentContextWrapper;

    public boolean hasHiltContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();

    // Set once the fragment has been injected so that later attaches skip injection.
    public boolean injected = false;

    /**
     * Double-checked locking: componentManager is volatile, so the second null check inside the
     * lock sees another thread's write, and only one manager is ever created.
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
        // Returns null only before attach, when there is no base context and no flag has been
        // recorded yet.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return fragmentContextWrapper;
    }

    /**
     * Builds the wrapper only once; later calls keep the first base context and the flag computed
     * from it.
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
        // Both onAttach overloads can run for one attach, and this flag keeps injection to a
        // single call.
        if (!injected) {
            injected = true;
            VerificationFragmentInjector injector = (VerificationFragmentInjector) c();
            VerificationFragment fragment = (VerificationFragment) this;
            injector.injectFragment();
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
        // Throws when the fragment reattaches to a different activity than the one its wrapper was
        // built from.
        a0_2.a(fragmentContextWrapper == null || f_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        if (!injected) {
            injected = true;
            VerificationFragmentInjector injector = (VerificationFragmentInjector) c();
            VerificationFragment fragment = (VerificationFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final k1_2.b_2 getDefaultViewModelProviderFactory() {
        return vn.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
