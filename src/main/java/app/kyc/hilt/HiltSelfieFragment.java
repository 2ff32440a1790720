/*
 * Hilt base for the selfie screen, built on BaseDocumentFragment with the KycFile.Type passed
 * through its constructor. It keeps one context wrapper, one lazily made FragmentComponentManager
 * and a one-shot injection flag. onAttach builds the wrapper, then asks generatedComponent() for a
 * SelfieFragmentInjector and injects this instance. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory route later lookups through Hilt.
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
import com.mivetix.wallet.screens.kyc.docs.SelfieFragment;


public abstract class HiltSelfieFragment<Binding extends androidx.viewbinding.ViewBinding> extends BaseDocumentFragment<Binding> implements GeneratedComponentManager<Object> {

    /**
     * Null until initContextWrapper first runs; reused afterwards and compared against the host in
     * onAttach(Activity).
     */
    public ContextWrapper contextWrapper;
    /**
     * Double-checked locking: the volatile field lets callers skip synchronization once it is set,
     * and the inner null test stops two threads from building two managers.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean disableContextFix;
    /**
     * Guards the injector call so it runs once even when the Context and Activity onAttach
     * overloads both run.
     */
    public boolean injected;

    public HiltSelfieFragment(KycFile.Type type) {
        super(type);
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix not disabled, this returns null rather than a wrapper;
        // before the first attach that is always the case.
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
        // Lets Hilt build its annotated view models while the superclass factory serves the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        initContextWrapper();

        if (!injected) {
            injected = true;

            // Throws ClassCastException unless generatedComponent() returns a SelfieFragmentInjector.
            SelfieFragmentInjector entryPoint = (SelfieFragmentInjector) generatedComponent();
            // The cast of this requires the concrete subclass to be a SelfieFragment.
            entryPoint.injectSelfieFragment((SelfieFragment) this);

        }
    }
    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the inflater gives inflated views access to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException if the existing wrapper belongs to another activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();

        if (!injected) {
            injected = true;

            SelfieFragmentInjector entryPoint = (SelfieFragmentInjector) generatedComponent();
            entryPoint.injectSelfieFragment((SelfieFragment) this);

        }
    }
}
