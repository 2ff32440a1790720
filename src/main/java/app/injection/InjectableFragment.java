/*
 * On attach, the Hilt context wrapper is created from the base context, and then the generated
 * FragmentComponent injects the fragment; the injected flag allows this only once, however many
 * times attach runs. After that, getContext and the layout inflater both hand out wrapped contexts
 * in place of the raw one. The component manager is created on the first generatedComponent call
 * and reused afterwards.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.support.ViewBindingBottomSheet;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Bottom sheet base supplying a Hilt component, a wrapped context and one-time injection.
 */
public abstract class InjectableFragment<Binding extends ViewBinding> extends ViewBindingBottomSheet<Binding> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; when it is true, getContext keeps
     * returning the wrapper even once the fragment has no base context.
     */
    public boolean hasContext;
    public boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before the first attach, because hasContext is still false, and after
        // detach unless hasContext is true.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    public final void ensureContext() {
        // The wrapper is built once from the first base context and then reused, which is why
        // onAttach(Activity) rejects a different activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // The flag is set before injecting, so if both onAttach overloads run for one attach, only
        // the first one injects.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            component.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the parent inflater onto a new wrapper built from that inflater, so
        // views inflated for this sheet get a wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        ContextWrapper currentWrapper = this.contextWrapper;
        // Only an existing wrapper whose activity differs from this one fails the check; the first
        // attach, with no wrapper yet, always passes.
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            component.injectFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
