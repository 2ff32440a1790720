/*
 * This base class wires the currency chooser bottom sheet into a Hilt fragment component. A
 * component manager is created lazily, and the host context is wrapped so lookups reach the
 * component. On first attach the component is cast to CurrencyChooserCallback and given the
 * concrete CurrencyChooserFragment through onCurrencyChooserReady. Inflation and the default
 * ViewModel factory also pass through Hilt so that views and view models share the component.
 */
package app.observers3;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mivetix.wallet.screens.buy.CurrencyChooserFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.support.ViewBindingBottomSheet;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltCurrencyChooserFragment<Binding extends ViewBinding>
    extends ViewBindingBottomSheet<Binding> implements GeneratedComponentManager {
  /**
   * Wraps the host context; it is created once and returned from getContext after attach.
   */
  public ContextWrapper componentManager;

  public boolean contextFixEnabled;

  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager generatedComponent;

  public final Object componentLock = new Object();

  /**
   * Set before the callback runs, so a second onAttach overload call skips it.
   */
  public boolean injected = false;

  /**
   * Only the first caller that finds the field null inside the lock creates the manager; later
   * calls reuse it.
   */
  @Override
  public final Object generatedComponent() {
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponent.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null while detached unless the flag is set, keeping plain fragment behaviour.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return componentManager;
  }

  public final void initContextWrapper() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      CurrencyChooserCallback callback = ((CurrencyChooserCallback) generatedComponent());
      // This cast fails with a ClassCastException for any subclass other than
      // CurrencyChooserFragment.
      CurrencyChooserFragment fragment = (CurrencyChooserFragment) this;
      callback.onCurrencyChooserReady(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentManager;
    // Fails with IllegalStateException when the stored wrapper belongs to another activity,
    // meaning the instance was reattached to a new host.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      CurrencyChooserCallback callback = ((CurrencyChooserCallback) generatedComponent());
      CurrencyChooserFragment fragment = (CurrencyChooserFragment) this;
      callback.onCurrencyChooserReady(fragment);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework default factory, so Hilt view models requested by this fragment are
    // built from its component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
