package app.renbenia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.biometric.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import bindings.LayoutBinding;
import components.ComponentProvider;
import contexts.ContextChecks;
import app.support.ViewBindingBottomSheet;
import viewmodels.HiltViewModelFactories;

import com.mivetix.wallet.screens.settings.renbeNia.RenbeNiaDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Base for the verification-levels bottom sheet: supplies a Hilt fragment component, a context
 * wrapped around this fragment, and Hilt's view-model factory.
 */
public abstract class HiltBindingDialogFragment<Binding extends LayoutBinding> extends ViewBindingBottomSheet<Binding> implements ComponentProvider {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets other threads see a fully built manager,
        // and the lock ensures only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, unless contextInjected was set when the wrapper was
        // built.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper =
                    new ViewComponentManager$FragmentContextWrapper(superContext, this);
            // Read once, together with the wrapper, from the unwrapped context. It decides whether
            // getContext keeps returning the wrapper after the base context is gone.
            contextInjected = ContextChecks.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads can run for one attach, and this flag limits injection to the
        // first.
        if (!injected) {
            injected = true;
            RenbeNiaDialogInjector injector = (RenbeNiaDialogInjector) generatedComponent();
            RenbeNiaDialogFragment fragment = (RenbeNiaDialogFragment) this;
            injector.injectRenbeNiaDialog();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context that wraps the inflater, so they can reach
        // this fragment's component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
        // If the wrapper was built for another activity, this fails at once instead of keeping the
        // old one.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            RenbeNiaDialogInjector injector = (RenbeNiaDialogInjector) generatedComponent();
            RenbeNiaDialogFragment fragment = (RenbeNiaDialogFragment) this;
            injector.injectRenbeNiaDialog();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
