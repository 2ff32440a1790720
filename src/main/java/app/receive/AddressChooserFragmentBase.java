/*
 * Bottom-sheet base that ties a fragment to Hilt. It wraps the host context with
 * FragmentComponentManager, builds the fragment component lazily, and injects through
 * AddressChooserInjector once, on the first attach. getContext, the layout inflater and the
 * view-model factory all go through that wrapper or component, so the subclass's views and view
 * models reach the same bindings.
 */
package app.receive;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.support.ViewBindingBottomSheet;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AddressChooserFragmentBase<Binding extends ViewBinding> extends ViewBindingBottomSheet<Binding> implements GeneratedComponentManager {

    /**
     * Both onAttach overloads share this flag, so injection happens once even if both are called
     * or the fragment is attached again.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before the first attach the base context is null, so null is returned. Once the
        // FragmentGetContextFix flag is true, the cached wrapper is still returned after
        // super.getContext() becomes null again.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }

    public ContextWrapper contextWrapper;
    public boolean isHiltContext;

    public final void initializeComponentContext() {
        // Only the first base context seen is wrapped, and the flag is read from that same
        // context; a later context is not picked up here.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: the volatile field lets the unlocked read see a fully built
            // manager, and the lock stops two threads from each creating one.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is non-null when the wrapper is
        // built.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement
            // AddressChooserInjector.
            AddressChooserInjector injector = (AddressChooserInjector) generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the existing wrapper belongs to a different activity
        // than the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            AddressChooserInjector injector = (AddressChooserInjector) generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from the component, and every other view model falls through to
        // the default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
