package app.kyc.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.mivetix.wallet.data.kyc.KycFile;
import com.mivetix.wallet.screens.kyc.docs.IdentityDocumentFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for IdentityDocumentFragment: it wraps the context, builds the component manager lazily and
 * injects once on attach.
 */
public abstract class HiltIdentityDocumentFragment<Binding extends w2.a_2> extends BaseDocumentFragment<Binding> implements xn.b_2 {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentManagerLock;
    public boolean disableContextFix;
    public boolean injected;

    public HiltIdentityDocumentFragment(KycFile.Type type) {
        super(type);
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless the flag set in initContextWrapper is true.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * The wrapper is built once and kept for later attaches and calls.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            disableContextFix = tn.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object c() {
        // Double-checked locking: the volatile field plus the lock mean only one manager is ever
        // created, and other threads see it fully built.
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

        // Both onAttach overloads can run. The flag is set before injecting, so injection happens
        // at most once and is not retried if it throws.
        if (!injected) {
            injected = true;

            // Throws ClassCastException if c() returns something that is not this injector.
            IdentityDocumentFragmentInjector entryPoint = (IdentityDocumentFragmentInjector) c();
            entryPoint.injectIdentityDocumentFragment((IdentityDocumentFragment) this);

        }
    }
    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get a wrapper bound to this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Passes on the first attach, when no wrapper exists yet. Later, the value taken from the
        // existing wrapper must be this activity.
        androidx.biometric.a0_2.a(
                wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();

        if (!injected) {
            injected = true;
            IdentityDocumentFragmentInjector entryPoint = (IdentityDocumentFragmentInjector) c();
            entryPoint.injectIdentityDocumentFragment((IdentityDocumentFragment) this);

        }
    }
}
