/*
 * This base class wires the purchase completion bottom sheet into a Hilt fragment component. It
 * lazily builds a component manager and wraps the host context so the component can be found from
 * it. On first attach it casts the component to BuyCompleteInjector and injects the concrete
 * BuyCompleteFragment. Layout inflation and the default ViewModel factory also go through Hilt, so
 * views and view models see the same component.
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

import com.mivetix.wallet.screens.buy.BuyCompleteFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.support.ViewBindingBottomSheet;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBuyCompleteFragment<Binding extends ViewBinding>
    extends ViewBindingBottomSheet<Binding> implements GeneratedComponentManager {
  /**
   * Wraps the host context; it is created once, on first attach or first context request, and
   * returned by getContext.
   */
  public ContextWrapper componentManager;

  public boolean contextFixEnabled;

  /**
   * Created lazily under componentLock; the field is volatile so a thread that sees it non-null
   * also sees the fully built manager.
   */
  public volatile FragmentComponentManager generatedComponent;

  public final Object componentLock = new Object();

  /**
   * Guards injection so the two onAttach overloads together inject only once per instance.
   */
  public boolean injected = false;

  /**
   * Double-checked locking: the outer check skips the lock once the manager is built, and the
   * inner one stops two threads from creating two managers.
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
    // Before attach, with the flag unset, returns null as a plain fragment would, instead of
    // wrapping a null context.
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
      BuyCompleteInjector injector = ((BuyCompleteInjector) generatedComponent());
      // This cast fails with a ClassCastException if any class other than BuyCompleteFragment
      // extends this base.
      BuyCompleteFragment fragment = (BuyCompleteFragment) this;
      injector.injectBuyCompleteFragment(fragment);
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
    // Throws IllegalStateException if a wrapper already exists for a different activity, as
    // happens when the same instance is attached to a new host.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      BuyCompleteInjector injector = ((BuyCompleteInjector) generatedComponent());
      BuyCompleteFragment fragment = (BuyCompleteFragment) this;
      injector.injectBuyCompleteFragment(fragment);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
