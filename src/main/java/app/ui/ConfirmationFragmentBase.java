/*
 * Adds Hilt injection to a bottom-sheet fragment. A lazily built component manager supplies the
 * generated component, which is cast to ConfirmationInjector and asked to inject on the first
 * attach. A context wrapper created on attach is returned from getContext and also used to clone
 * the layout inflater, so inflated views and view models resolve through the same component. The
 * injected flag and the activity check on re-attach keep a single injection tied to one activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.support.ViewBindingBottomSheet;

public abstract class ConfirmationFragmentBase<Binding extends ViewBinding>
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
    // Both null checks are needed. The outer one skips locking once the manager is set, and the
    // inner one stops two threads that both passed the outer check from creating two managers.
    return componentManager.generatedComponent();
  }

  // Inject the Fragment when the Fragment is attached to its parent Activity.
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();

    if (!injected) {
      injected = true;
      final ConfirmationInjector injector = (ConfirmationInjector) generatedComponent();
      injector.injectConfirmation();
    }
  }

  // Inject the Fragment when it is attached through the Activity callback.
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final android.content.ContextWrapper contextWrapper = this.contextWrapper;
    // If a wrapper exists from an earlier attach, it must belong to this same activity. A
    // different activity makes checkState throw IllegalStateException with this message.
    Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initContextWrapper();
    if (!injected) {
      injected = true;
      final ConfirmationInjector injector = (ConfirmationInjector) generatedComponent();
      injector.injectConfirmation();
    }
  }

  public final void initContextWrapper() {
    // The wrapper is built only once and later attaches reuse it, which is why the activity check
    // compares against the first wrapper.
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
    // Views inflated by this fragment receive the wrapped context, so they can reach the
    // fragment's component.
    return layoutInflater.cloneInContext(contextWrapper);
  }
}
