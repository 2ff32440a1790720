/*
 * Hilt base for the menu chooser bottom sheet, built on ViewBindingBottomSheet: it supplies a
 * context wrapper, a lazily created fragment component and one injection call at attach time.
 * Either onAttach overload creates the wrapper and then gets a MenuChooserFragmentInjector from
 * generatedComponent(); the injected flag makes the later overload skip this step. Callers of
 * getContext and onGetLayoutInflater receive the wrapped context.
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

import app.support.ViewBindingBottomSheet;


public abstract class HiltMenuChooserFragment<Binding extends androidx.viewbinding.ViewBinding> extends ViewBindingBottomSheet<Binding> implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    /**
     * Created on first use under componentManagerLock; the volatile read lets later calls skip the
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableContextFix;
    /**
     * Flipped before the injector call, so injection runs at most once per instance even if both
     * onAttach overloads run.
     */
    public boolean injected = false;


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

    @Override
    public final Context getContext() {
        // disableContextFix stays false until the wrapper exists, so before attach this returns
        // null rather than wrapping a null base.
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

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes anything Hilt does not construct to the superclass default factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        initContextWrapper();

        if (!injected) {
            injected = true;
            MenuChooserFragmentInjector entryPoint = (MenuChooserFragmentInjector) generatedComponent();
            // The injector call passes no argument, unlike the document screens' injectors.
            entryPoint.injectMenuChooserFragment();

        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so inflated views see this fragment's component through their
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException on a reattach to an activity other than the one the
        // existing wrapper was built for.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();

        if (!injected) {
            injected = true;
            MenuChooserFragmentInjector entryPoint = (MenuChooserFragmentInjector) generatedComponent();
            entryPoint.injectMenuChooserFragment();

        }
    }
}
