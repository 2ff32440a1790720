/*
 * Adds Hilt injection to the country chooser bottom sheet. A lazily built component manager
 * supplies the generated component, which is cast to CountryChooserInjector and handed this
 * fragment on the first attach. Because that call casts the fragment to CountryChooserFragment,
 * only that class can extend this base without a ClassCastException. A context wrapper created on
 * attach backs getContext and the cloned layout inflater. The injected flag and the activity check
 * on re-attach keep one injection per instance.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.mivetix.wallet.screens.kyc.CountryChooserFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.support.ViewBindingBottomSheet;

public abstract class CountryChooserFragmentBase<Binding extends ViewBinding>
        extends ViewBindingBottomSheet<Binding> implements GeneratedComponentManager {

  // Holds the fragment's component manager.
  public volatile FragmentComponentManager componentManager;

  // Guards componentManager initialization.
  public final Object componentLock = new Object();

  // Context wrapper handed out by getContext().
  public android.content.ContextWrapper contextWrapper;
  /**
   * Set from the fragment get-context flag. When true, getContext returns the stored wrapper even
   * after the base context becomes null; when false, it returns null in that case.
   */
  public boolean contextReady;

  // Ensures the Hilt injection of the Fragment is only performed once.
  public boolean injected = false;

  // Lazily creates the component manager using double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Both null checks are needed. The outer one avoids locking once the manager exists, and the
    // inner one stops two threads that passed the outer check from each creating a manager.
    return componentManager.generatedComponent();
  }

  // Inject the Fragment when the Fragment is attached to its parent Activity.
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();

    if (!injected) {
      // The flag is set before injecting, so an attach that re-enters during injection does not
      // inject a second time.
      injected = true;
      ((CountryChooserInjector) generatedComponent()).injectCountryChooser((CountryChooserFragment) this);
    }
  }

  // Inject the Fragment when it is attached through the Activity callback.
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final android.content.ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper from an earlier attach must belong to this same activity. Otherwise checkState
    // throws IllegalStateException with this message.
    Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((CountryChooserInjector) generatedComponent()).injectCountryChooser((CountryChooserFragment) this);
    }
  }

  public final void initContextWrapper() {
    // The wrapper is created once and then reused, so every later attach is checked against the
    // first activity.
    if (contextWrapper == null) {
      final Context superContext = super.getContext();
      this.contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    final Context contextWrapper = FragmentComponentManager.createContextWrapper(layoutInflater, this);
    // Inflated views receive the wrapped context and can therefore reach the fragment's component.
    return layoutInflater.cloneInContext(contextWrapper);
  }
}
