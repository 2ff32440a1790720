/*
 * Hilt-style base for the devices fragment: it lazily builds one FragmentComponentManager, wraps
 * the host context so that context lookups and layout inflation go through the fragment's
 * component, and injects members once on the first attach. Both onAttach overloads reach the
 * component through generatedComponent after ensureContextWrapper has created the wrapper that
 * getContext returns. The injected flag keeps a repeated attach from injecting twice.
 */
package app.settings.devices;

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

import com.mivetix.wallet.screens.settings.devices.DevicesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.support.BaseWalletFragment;

/**
 * Subclasses must be DevicesFragment itself, because injection casts this to that type.
 */
public abstract class BaseHiltDevicesFragment<Binding extends ViewBinding> extends BaseWalletFragment<Binding>
    implements GeneratedComponentManager<Object> {
  /**
   * Created on first need from the superclass context and then kept, so every later attach and
   * getContext call reuses this one wrapper.
   */
  public ContextWrapper contextWrapper;

  /**
   * Mirrors the fix flag: when it is disabled, getContext keeps returning the cached wrapper after
   * the superclass context has gone null.
   */
  public boolean hasBaseContext;

  // Make sure this is volatile for the benefit of our flipped not equals null pattern.
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked read avoids the lock once the manager exists, and the
    // locked recheck stops two threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override public final Context getContext() {
    // Null is returned only when detached and the fix flag is on; otherwise the wrapper is ensured
    // and returned.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((DevicesFragmentInjector) generatedComponent())
          .injectDevicesFragment((DevicesFragment) this);
    }
  }

  @Override public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach must target the activity already behind the wrapper; any other activity
    // fails this check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((DevicesFragmentInjector) generatedComponent())
          .injectDevicesFragment((DevicesFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapped around the inflater, which lets them
    // reach the fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models that need injection are created with this fragment
    // as their owner.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken from the same unwrapped context the wrapper was built from.
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
