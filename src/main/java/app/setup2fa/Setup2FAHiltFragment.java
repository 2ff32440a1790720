/*
 * Base fragment that wires Hilt injection into a wallet fragment with a view binding.
 * generatedComponent lazily builds a single FragmentComponentManager using double-checked locking.
 * Both onAttach overloads set up a Hilt context wrapper through initializeContext, then inject
 * once, guarded by injected, casting the component to Setup2FAValidationInjector and this to
 * Setup2FAValidationFragment. getContext, the layout inflater and the default view model factory
 * all go through Hilt's wrapper or factories.
 */
package app.setup2fa;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.support.BaseWalletFragment;


import com.mivetix.wallet.screens.setup2fa.Setup2FAValidationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;




public abstract class Setup2FAHiltFragment<Binding extends ViewBinding> extends BaseWalletFragment<Binding>
    implements GeneratedComponentManager<Object> {
  public android.content.ContextWrapper contextWrapper;
  public boolean disableGetContextFix;
  /**
   * volatile, so the unlocked null check in generatedComponent sees a fully built manager that
   * another thread published.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Lazily create the component manager once, guarded for concurrent access.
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
    // With no host context this returns null, unless the fix is disabled, in which case the
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    // injected keeps injection to one run even when both onAttach overloads are called for a
    // single attach.
    if (!injected) {
      injected = true;
      ((Setup2FAValidationInjector) generatedComponent()).injectSetup2FAValidationFragment((Setup2FAValidationFragment) this);
    }
  }

  /**
   * The wrapper is built only on the first call, and disableGetContextFix is read from the same
   * base context at that moment and not refreshed afterwards.
   */
  public final void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper contextWrapper = this.contextWrapper;
    // A fragment reattached to a different activity would keep a wrapper for the old one, so that
    // case throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    if (!injected) {
      injected = true;
      ((Setup2FAValidationInjector) generatedComponent()).injectSetup2FAValidationFragment((Setup2FAValidationFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a Hilt wrapper gives views inflated by this fragment a context
    // that can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt view models can be created, falling back to that
    // factory for the rest.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
