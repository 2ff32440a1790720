/*
 * Base for a bottom-sheet fragment that lazily creates a fragment component, wraps the host
 * context for it, and runs the component's type-filter injection once on attach. Both onAttach
 * overloads ensure the wrapper first and then inject behind the injected flag. getContext and the
 * layout inflater hand out wrapped contexts, and the default ViewModel factory goes through Hilt's
 * fragment factory.
 */
package app.transaction.di;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.viewbinding.ViewBinding;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.support.ViewBindingBottomSheet;

public abstract class TransactionTypeFilterFragmentBase<Binding extends ViewBinding> extends ViewBindingBottomSheet<Binding> implements GeneratedComponentManager<Object> {

    /**
     * Created once by double-checked locking in generatedComponent; volatile so other threads see
     * the finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from FragmentGetContextFix when the wrapper is built; when true, getContext returns the
     * wrapper even after the base context is null.
     */
    public boolean hasBaseContext;
    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    /**
     * Set before the inject call, so both onAttach overloads together inject at most once per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lock-free fast path; the second null check under componentLock stops two threads from
        // each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only when there is no base context and hasBaseContext is false, e.g. before the
        // first attach.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context contextWrapper = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(contextWrapper, this);
            // Read only on the first build, so it reflects the context seen at that time.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs before injection, so getContext already returns the wrapper while the component
        // method runs.
        ensureContextWrapper();
        if (!injected) {
            injected = true;

            // Run the TransactionTypeFilterFragment injection through the generated component
            TransactionTypeFilterFragmentInjectorComponent component = (TransactionTypeFilterFragmentInjectorComponent) generatedComponent();
            // The method takes no argument, so this instance is never cast to a concrete fragment
            // type here.
            component.injectTransactionTypeFilterFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get a context wrapper tied to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists whose activity differs from
        // the new one, as with a retained fragment reattached to a recreated activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;

            // Run the TransactionTypeFilterFragment injection through the generated component
            TransactionTypeFilterFragmentInjectorComponent component = (TransactionTypeFilterFragmentInjectorComponent) generatedComponent();
            component.injectTransactionTypeFilterFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The superclass factory is passed in as the fallback for ViewModels Hilt does not create.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
