/*
 * Provides Hilt wiring for the 2FA QR bottom sheet, a ViewBindingBottomSheet. The first onAttach
 * of either overload builds a context wrapper over the host context. It then casts the component,
 * made lazily by a FragmentComponentManager, to Setup2FAQRInjector and calls
 * injectSetup2FAQRDialog with no argument. getContext then returns that wrapper, inflation uses a
 * fragment-bound clone, and the view model factory is Hilt's.
 */
package app.setup2fa;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Must only be extended by Setup2FAQRDialog. The component must implement Setup2FAQRInjector,
 * or attach fails on a cast.
 */
public abstract class Setup2FAQRHiltBase<Binding extends ViewBinding> extends ViewBindingBottomSheet<Binding> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Built from super.getContext() on first need and kept for the life of this instance; no code
     * here clears it.
     */
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean hasBaseContext;

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the Hilt flag stored at wrapper creation was true,
        // in which case the old wrapper is still handed out.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        } else {
            this.initContextWrapper();
            return contextWrapper;
        }
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            // Calling super here matters, because the overridden getContext would call this method
            // again before contextWrapper is set.
            contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // This guard is shared with the Activity overload, so the injector runs only once per
        // instance.
        if (!injected) {
            this.injected = true;
            Setup2FAQRInjector injector = (Setup2FAQRInjector) this.generatedComponent();
            injector.injectSetup2FAQRDialog();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made around the inflater on each call, separate from contextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Checks that any existing wrapper resolves to the activity now attaching; a mismatch
        // throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Setup2FAQRInjector injector = (Setup2FAQRInjector) this.generatedComponent();
            injector.injectSetup2FAQRDialog();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation gives one manager per sheet, even if two threads call this first
        // at the same time.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the sheet's default factory and falls back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
