/*
 * This base class wires the payment chooser bottom sheet into a Hilt fragment component. It
 * creates its component manager lazily and wraps the host context so the component can be looked
 * up through it. On first attach it casts the component to PaymentChooserInjector and calls its
 * injection method, which takes no fragment argument. Inflation and the default ViewModel factory
 * go through Hilt as well.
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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.support.ViewBindingBottomSheet;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltPaymentChooserFragment<Binding extends ViewBinding>
    extends ViewBindingBottomSheet<Binding> implements GeneratedComponentManager {
  /**
   * Wraps the host context; it is created once by initContextWrapper and kept for the rest of the
   * instance's life.
   */
  public ContextWrapper componentManager;

  public boolean contextFixEnabled;

  /**
   * Created lazily under componentLock; volatile so the unlocked first check in generatedComponent
   * reads a built manager.
   */
  public volatile FragmentComponentManager generatedComponent;

  public final Object componentLock = new Object();

  /**
   * Makes injection happen once even if both onAttach overloads run.
   */
  public boolean injected = false;

  /**
   * The unlocked check keeps later calls cheap, and the locked check stops two threads from
   * building separate managers.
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
    // While detached, and with the flag unset, returns null rather than creating a wrapper.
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
      PaymentChooserInjector injector = ((PaymentChooserInjector) generatedComponent());
      injector.injectPaymentChooserFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper context lets views inflated here resolve this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentManager;
    // Throws IllegalStateException if a wrapper already exists for a different activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      PaymentChooserInjector injector = ((PaymentChooserInjector) generatedComponent());
      injector.injectPaymentChooserFragment();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
