package app.market.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mivetix.wallet.screens.market.MarketItemFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import wallet.ui.ChartBaseFragment;

public abstract class MarketItemFragmentBase extends ChartBaseFragment implements xn.b_2 {
    public final Object componentLock = new Object();

    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    public boolean contextInjected;

    public volatile FragmentComponentManager componentManager;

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
        return componentManager.c();
    }

    @Override
    public final Context getContext() {
        // Gives null before attach unless tn.a_2 marked the context as injected. After that it
        // always returns the wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // The first base context is captured here; later ones are ignored.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            contextInjected = tn.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // Injection runs once whichever onAttach overload comes first. This must be a
            // MarketItemFragment or the cast throws.
            injected = true;
            ((MarketItemInjector) c()).inject((MarketItemFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts inflated here see the fragment wrapper as their context.
        return inflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper fContextWrapper = contextWrapper;
        // Attaching again to a different activity than the one the wrapper was built from fails
        // here.
        androidx.biometric.a0_2.a(
                fContextWrapper == null || FragmentComponentManager.findActivity(fContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((MarketItemInjector) c()).inject((MarketItemFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vn.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
