package app.observers3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mivetix.wallet.screens.buy.BuyFormFragment;

import components.GeneratedComponentManager;
import contexts.ContextChecks;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.support.ViewBindingBottomSheet;
import viewbinding.ViewBinding;
import viewmodels.HiltViewModelFactories;

/**
 * Hilt base for BuyFormFragment. It wraps the context, injects once and supplies a Hilt view-model
 * factory.
 */
public abstract class HiltBuyFormFragment<Binding extends ViewBinding>
    extends ViewBindingBottomSheet<Binding> implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper componentManager;

  public boolean contextFixEnabled;

  public volatile FragmentComponentManager generatedComponent;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking over the volatile field, so the manager is created once even across
    // threads.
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
    // With no base context yet, null is returned unless an earlier attach found a Hilt context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return componentManager;
  }

  public final void initContextWrapper() {
    // Created on first use only. Later calls keep the first wrapper and its flag.
    if (componentManager == null) {
      componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixEnabled = ContextChecks.isHiltContext(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The flag is set first, so a second onAttach overload skips injection.
    if (!injected) {
      injected = true;
      BuyFormInjector injector = ((BuyFormInjector) generatedComponent());
      // The cast still runs, so a subclass that is not a BuyFormFragment throws ClassCastException
      // here.
      BuyFormFragment fragment = (BuyFormFragment) this;
      injector.injectBuyFormFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager
                                       .FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedActivity = componentManager;
    // Holds on first attach, or when the earlier wrapper belongs to this same activity.
    androidx.biometric.a0_2.a(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      BuyFormInjector injector = ((BuyFormInjector) generatedComponent());
      BuyFormFragment fragment = (BuyFormFragment) this;
      injector.injectBuyFormFragment();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
