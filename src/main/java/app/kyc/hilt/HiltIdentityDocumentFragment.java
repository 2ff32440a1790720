/*
 * Hilt base for the identity-document screen: it wraps the host context, builds the fragment
 * component lazily and injects the fragment on attach. Both onAttach overloads build the wrapper
 * before calling generatedComponent(). The injected flag limits injection to whichever overload
 * runs first. getContext and onGetLayoutInflater hand out the wrapped context, so lookups and
 * inflated views reach this fragment's component.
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
import com.mivetix.wallet.screens.kyc.docs.IdentityDocumentFragment;


public abstract class HiltIdentityDocumentFragment<Binding extends androidx.viewbinding.ViewBinding> extends BaseDocumentFragment<Binding> implements GeneratedComponentManager<Object> {

    /**
     * Built once by initContextWrapper and kept afterwards; onAttach(Activity) checks it against
     * each new host activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked lock in generatedComponent publishes a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Only set together with the first wrapper; while false, getContext returns null whenever the
     * base context is null.
     */
    public boolean disableContextFix;
    /**
     * Set before injecting, so a second onAttach call skips injection.
     */
    public boolean injected;

    public HiltIdentityDocumentFragment(KycFile.Type type) {
        super(type);
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final Context getContext() {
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
        // Hilt's factory creates its own view models and leaves other classes to the superclass
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        initContextWrapper();

        if (!injected) {
            injected = true;

            // Throws ClassCastException if generatedComponent() returns something that is not this injector.
            IdentityDocumentFragmentInjector entryPoint = (IdentityDocumentFragmentInjector) generatedComponent();
            // Also fails with ClassCastException unless the concrete subclass is an
            // IdentityDocumentFragment.
            entryPoint.injectIdentityDocumentFragment((IdentityDocumentFragment) this);

        }
    }
    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context wrapping this fragment instead of the
        // plain activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity, for
        // example when a retained fragment is reattached to a recreated activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();

        if (!injected) {
            injected = true;
            IdentityDocumentFragmentInjector entryPoint = (IdentityDocumentFragmentInjector) generatedComponent();
            entryPoint.injectIdentityDocumentFragment((IdentityDocumentFragment) this);

        }
    }
}
