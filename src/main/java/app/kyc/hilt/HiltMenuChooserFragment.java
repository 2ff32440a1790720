package app.kyc.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.support.ViewBindingBottomSheet;

import com.mivetix.wallet.screens.kyc.docs.MenuChooserFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for MenuChooserFragment, a bottom sheet. It builds the component manager lazily and injects
 * once on attach.
 */
public abstract class HiltMenuChooserFragment<Binding extends w2.a_2> extends ViewBindingBottomSheet<Binding> implements xn.b_2 {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableContextFix;
    public boolean injected = false;


    @Override
    public final Object c() {
        // Double-checked locking: volatile plus the lock ensure a single manager instance, safely
        // visible to every thread.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless initContextWrapper already set the flag.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Created once; later calls keep the first wrapper and flag.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            disableContextFix = tn.a_2.a(super.getContext());
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vn.a_2.b(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        initContextWrapper();

        // The flag is set before the call, so the two onAttach overloads inject only once, and a
        // throwing injection is not repeated.
        if (!injected) {
            injected = true;
            MenuChooserFragmentInjector entryPoint = (MenuChooserFragmentInjector) c();
            MenuChooserFragment fragment = (MenuChooserFragment) this;
            entryPoint.injectMenuChooserFragment();

        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper tied to this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Skipped on the first attach. On a repeat attach, the existing wrapper must resolve to
        // this same activity.
        androidx.biometric.a0_2.a(
                wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();

        if (!injected) {
            injected = true;
            MenuChooserFragmentInjector entryPoint = (MenuChooserFragmentInjector) c();
            MenuChooserFragment fragment = (MenuChooserFragment) this;
            entryPoint.injectMenuChooserFragment();

        }
    }
}
