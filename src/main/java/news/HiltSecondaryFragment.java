/*
 * Fragment base that wraps the host context via FragmentComponentManager and, on first attach,
 * injects itself as a NewsFeedFragment through SecondaryFragmentComponent. The component manager
 * is built lazily under componentLock and reused, and the wrapper and contextReady are fixed when
 * the wrapper is first created. Inflation, getContext and view-model creation all go through the
 * Hilt-provided wrappers.
 */
package news;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.support.BaseWalletFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The concrete subclass must be a NewsFeedFragment, or the injection casts throw ClassCastException.
 */
public abstract class HiltSecondaryFragment<Binding extends ViewBinding> extends BaseWalletFragment<Binding> implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Volatile because generatedComponent reads it outside the lock before deciding to
     * synchronize.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    /**
     * Lets getContext keep returning the wrapper after the host context becomes null.
     */
    public boolean contextReady;

    /**
     * Two threads racing here can both enter the lock, and the inner null check lets only the
     * first create the manager.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null)
                    componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Returns null while the host context is null unless contextReady is set; otherwise it builds
     * the wrapper on demand and returns it.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady)
            return null;

        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();

        if (!injected) {
            injected = true;
            ((SecondaryFragmentComponent) generatedComponent())
                .injectSecondaryFragment((NewsFeedFragment) this);
        }
    }

    /**
     * Inflation uses a context wrapped for this fragment rather than the inflater's plain one.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * A fragment reattached to a new activity fails checkState, because the earlier wrapper
     * resolves to the old activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();

        // Shared with onAttach(Context): whichever runs first injects, and the other skips.
        if (!injected) {
            injected = true;
            ((SecondaryFragmentComponent) generatedComponent())
                .injectSecondaryFragment((NewsFeedFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
