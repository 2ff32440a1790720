/*
 * Makes a bottom sheet fragment work with Hilt. getContext and the layout inflater hand out Hilt
 * context wrappers, view models come from Hilt's factory, and the component that injects the
 * fragment is built lazily. Both onAttach overloads create the wrapper and try to inject.
 * AndroidX's onAttach(Context) calls onAttach(Activity) when there is a host activity, so the
 * injected flag is what keeps injection to one call. The generated component must implement
 * TimeIntervalInjector, or the cast in onAttach throws ClassCastException.
 */
package app.registration.ui;

import android.content.ContextWrapper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.support.ViewBindingBottomSheet;

import com.mivetix.wallet.screens.history.TimeIntervalFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base class of {@link TimeIntervalFragment}; injects the fragment on its first attach.
 */
public abstract class BaseInjectFragment<Binding extends ViewBinding>
        extends ViewBindingBottomSheet<Binding>
        implements GeneratedComponentManager<Object> {

    public android.content.ContextWrapper contextWrapper;
    /**
     * Set from the Hilt flag when the wrapper is first built. When true, getContext keeps
     * returning the wrapper even after the fragment loses its base context.
     */
    public boolean hasBaseContext;
    /**
     * Set before injecting, so a nested or repeated attach skips injection.
     */
    public boolean injected = false;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Double-checked locking: with the volatile field and the lock, only one
     * FragmentComponentManager is created even if generatedComponent() is called from several threads at once.
     */
    @Override
    public final Object generatedComponent() {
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
        // Returns null only when there is no base context and hasBaseContext is false; in every
        // other case it returns the cached wrapper.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built once, from the first base context, and kept after that; this is
            // why onAttach(Activity) checks that the activity still matches.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            TimeIntervalInjector injector = (TimeIntervalInjector) generatedComponent();
            injector.injectTimeIntervalFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a Hilt wrapper lets the views this fragment inflates reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when the fragment is attached again to a different activity
        // than the one behind the cached wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            TimeIntervalInjector injector = (TimeIntervalInjector) generatedComponent();
            injector.injectTimeIntervalFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models that Hilt provides get their
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
