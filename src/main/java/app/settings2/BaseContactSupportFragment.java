/*
 * Hilt plumbing for a bottom sheet built on ViewBindingBottomSheet. The first attach creates a
 * context wrapper bound to this fragment and lazily builds the FragmentComponentManager. Once per
 * instance, it casts the component to ContactSupportInjector and calls the no-argument
 * injectContactSupport. After that, getContext hands back the wrapper, layout inflation uses a
 * fragment-bound clone of the inflater, and view models are created through Hilt's default
 * factory.
 */
package app.settings2;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.support.ViewBindingBottomSheet;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for ContactSupportFragment only.
 */
public abstract class BaseContactSupportFragment<Binding extends ViewBinding> extends ViewBindingBottomSheet<Binding> implements GeneratedComponentManager<Object> {
  /**
   * volatile lets the unlocked null check in generatedComponent() see a fully built instance.
   */
  public volatile FragmentComponentManager componentManager;
  /**
   * Serializes only the first creation of componentManager; the second null check inside stops two
   * threads from each building one.
   */
  public final Object componentLock = new Object();
  /**
   * Guards against injecting twice, since both onAttach overloads can run during one attach.
   */
  public boolean injected = false;
  public android.content.ContextWrapper contextWrapper;
  /**
   * Captured together with the wrapper; when true, getContext skips its null return once the base
   * context is gone.
   */
  public boolean disableGetContext;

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
    // A null base context yields null unless the flag is set, in which case the wrapper made at
    // attach is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    // The super call may already route through onAttach(Activity), so injection can have happened
    // before the check below.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The component object must implement ContactSupportInjector, or this cast throws
      // ClassCastException.
      ContactSupportInjector injector = (ContactSupportInjector) generatedComponent();
      injector.injectContactSupport();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Only the first call builds it; later calls, including after a re-attach, keep the
      // original.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on the first attach, while contextWrapper is still null. Later attaches must match
    // FragmentComponentManager.findActivity(contextWrapper).
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ContactSupportInjector injector = (ContactSupportInjector) generatedComponent();
      injector.injectContactSupport();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
