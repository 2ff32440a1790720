/*
 * Hilt base for the proof-of-address screen, adding component wiring to BaseDocumentFragment,
 * whose constructor receives the KycFile.Type. The context wrapper is made when first needed and
 * then reused, and generatedComponent() creates its FragmentComponentManager once behind a lock.
 * Attach-time code wraps the context before injecting. Both onAttach overloads can inject, but the
 * injected flag lets only the first one call injectProofOfAddressFragment.
 */
package app.kyc.hilt;

import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.mivetix.wallet.data.kyc.KycFile;
import com.mivetix.wallet.screens.kyc.docs.ProofOfAddressFragment;


public abstract class HiltProofOfAddressFragment<Binding extends androidx.viewbinding.ViewBinding> extends BaseDocumentFragment<Binding> implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Per-instance lock object, final so every thread synchronizes on the same monitor.
     */
    public final Object componentManagerLock;
    public boolean disableContextFix;
    /**
     * False until the first onAttach injects, and never reset, so a reattached instance is not
     * injected again.
     */
    public boolean injected;

    public HiltProofOfAddressFragment(KycFile.Type type) {
        super(type);
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final Context getContext() {
        // Before the first wrapper is built this returns null, since disableContextFix is only
        // read then. Afterwards a missing base context still gives null unless the fix is
        // disabled, in which case the existing wrapper is returned.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        initContextWrapper();

        if (!injected) {
            injected = true;

            // generatedComponent() must return an object implementing
            // ProofOfAddressFragmentInjector, or this cast throws.
            ProofOfAddressFragmentInjector entryPoint = (ProofOfAddressFragmentInjector) generatedComponent();
            // The cast requires the concrete subclass to be a ProofOfAddressFragment; otherwise it
            // throws ClassCastException.
            entryPoint.injectProofOfAddressFragment((ProofOfAddressFragment) this);

        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // A retained instance reattached to a new activity fails this IllegalStateException check
        // instead of keeping a wrapper for the old activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();

        if (!injected) {
            injected = true;

            ProofOfAddressFragmentInjector entryPoint = (ProofOfAddressFragmentInjector) generatedComponent();
            entryPoint.injectProofOfAddressFragment((ProofOfAddressFragment) this);

        }
    }
}
