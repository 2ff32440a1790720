/*
 * This base class wires the primer buy form, a full-screen wallet fragment rather than a bottom
 * sheet, into a Hilt fragment component. It builds the component manager lazily and wraps the host
 * context so the component is reachable from it. On first attach it casts the component to
 * PrimerBuyFormInjector and injects the concrete PrimerBuyFormFragment. Layout inflation and the
 * default ViewModel factory are also routed through Hilt.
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

import com.mivetix.wallet.screens.buy.PrimerBuyFormFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.support.BaseWalletFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltPrimerBuyFormFragment<Binding extends ViewBinding>
    extends BaseWalletFragment<Binding> implements GeneratedComponentManager {
  /**
   * Wraps the host context; it is created once, and getContext returns it instead of the raw host.
   */
  public ContextWrapper componentManager;

  public boolean contextFixEnabled;

  /**
   * Volatile and built under componentLock, so threads never see a partly built manager.
   */
  public volatile FragmentComponentManager generatedComponent;

  public final Object componentLock = new Object();

  /**
   * Lets only the first of the two onAttach overloads perform injection.
   */
  public boolean injected = false;

  /**
   * Double-checked locking creates one manager per instance; every call returns that manager's
   * component.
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
    // With no host context and the flag unset, returns null just as an unattached fragment would.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return componentManager;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      PrimerBuyFormInjector injector = ((PrimerBuyFormInjector) generatedComponent());
      // This cast fails with a ClassCastException for any subclass other than
      // PrimerBuyFormFragment.
      PrimerBuyFormFragment fragment = (PrimerBuyFormFragment) this;
      injector.injectPrimerBuyFormFragment(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentManager;
    // Throws IllegalStateException if this instance was already wrapped around a different
    // activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      PrimerBuyFormInjector injector = ((PrimerBuyFormInjector) generatedComponent());
      PrimerBuyFormFragment fragment = (PrimerBuyFormFragment) this;
      injector.injectPrimerBuyFormFragment(fragment);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
