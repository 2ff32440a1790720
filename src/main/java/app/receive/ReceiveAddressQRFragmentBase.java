/*
 * Bottom-sheet base that joins ReceiveAddressQRFragment to Hilt. It lazily wraps the host context
 * and lazily creates a FragmentComponentManager. On the first attach it injects the concrete
 * fragment through ReceiveAddressQRInjector. getContext, the inflater and the view-model factory
 * all use the component-aware wrapper or factory, so the subclass's views and view models resolve
 * bindings from the fragment component.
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

import com.mivetix.wallet.screens.receive.ReceiveAddressQRFragment;

import app.support.ViewBindingBottomSheet;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ReceiveAddressQRFragmentBase<Binding extends ViewBinding> extends ViewBindingBottomSheet<Binding> implements GeneratedComponentManager {

    /**
     * One flag for both onAttach overloads, so members are injected only once per instance.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null before the first attach. Once the FragmentGetContextFix flag is true, the cached
        // wrapper is returned even after the base context becomes null.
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
        // Built from the first base context only. A later context does not replace the wrapper or
        // change the flag.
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
            // Double-checked locking with a volatile field: a thread either sees a finished
            // manager or takes the lock and creates the only one.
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
        // Runs the superclass attach first so that super.getContext() is set before wrapping.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            // Casting this to ReceiveAddressQRFragment throws ClassCastException if the base is
            // extended by any other class.
            injected = true;
            ((ReceiveAddressQRInjector) generatedComponent()).inject((ReceiveAddressQRFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that inflated views carry the wrapped context and can find the
        // fragment component.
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
            ((ReceiveAddressQRInjector) generatedComponent()).inject((ReceiveAddressQRFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-injected view models are created from the component, and any other view model falls
        // back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
