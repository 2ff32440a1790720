package app.kyc.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.mivetix.wallet.data.kyc.KycFile;
import com.mivetix.wallet.screens.kyc.docs.SelfieFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for SelfieFragment: it wraps the context, builds the component manager lazily and injects
 * once on attach.
 */
public abstract class HiltSelfieFragment<Binding extends w2.a_2> extends BaseDocumentFragment<Binding> implements xn.b_2 {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentManagerLock;
    public boolean disableContextFix;
    public boolean injected;

    public HiltSelfieFragment(KycFile.Type type) {
        super(type);
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless initContextWrapper has set the flag.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * The wrapper and flag are fixed by the first call.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            disableContextFix = tn.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object c() {
        // Double-checked locking: volatile plus the lock give exactly one manager that every
        // thread sees complete.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vn.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        initContextWrapper();

        // Guards against the two onAttach overloads both injecting. Because the flag is set first,
        // a failed injection is not retried.
        if (!injected) {
            injected = true;

            // Throws ClassCastException unless c() returns a SelfieFragmentInjector.
            SelfieFragmentInjector entryPoint = (SelfieFragmentInjector) c();
            entryPoint.injectSelfieFragment((SelfieFragment) this);

        }
    }
    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone see this fragment's wrapper.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet. Otherwise the existing wrapper must resolve to the
        // same activity.
        androidx.biometric.a0_2.a(
                wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();

        if (!injected) {
            injected = true;

            SelfieFragmentInjector entryPoint = (SelfieFragmentInjector) c();
            entryPoint.injectSelfieFragment((SelfieFragment) this);

        }
    }
}
