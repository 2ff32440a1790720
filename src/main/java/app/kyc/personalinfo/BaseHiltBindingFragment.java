/*
 * Hilt-style base for the personal-info fragment: it lazily builds one FragmentComponentManager,
 * wraps the host context so that context lookups and layout inflation go through the fragment's
 * component, and injects members once on the first attach. Both onAttach overloads reach the
 * component through generatedComponent, and each calls ensureContextWrapper first so the wrapper
 * exists before getContext hands it out. The injected flag stops a second attach from injecting
 * again.
 */
package app.kyc.personalinfo;

import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mivetix.wallet.screens.kyc.info.PersonalInfoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.support.BaseWalletFragment;

/**
 * Subclasses must be PersonalInfoFragment itself, because injection casts this to that type.
 */
public abstract class BaseHiltBindingFragment<Binding extends androidx.viewbinding.ViewBinding> extends BaseWalletFragment<Binding>
    implements GeneratedComponentManager<Object> {
  /**
   * Built once by ensureContextWrapper around the superclass context and not replaced afterwards,
   * so a later attach keeps the first wrapper.
   */
  public ContextWrapper contextWrapper;

  /**
   * True when the get-context fix flag is disabled; getContext then keeps returning the cached
   * wrapper even after the superclass context becomes null.
   */
  public boolean hasBaseContext;

  // Make sure this is volatile for the benefit of our flipped not equals null pattern.
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating a manager.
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
    // Null comes back only when detached and the fix flag is on; in every other case the wrapper
    // is created if needed and returned.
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
      ((PersonalInfoInjector) generatedComponent())
          .injectPersonalInfoFragment((PersonalInfoFragment) this);
    }
  }

  @Override public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeated attach is accepted only for the same activity that sits behind the existing
    // wrapper; a different activity fails this check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PersonalInfoInjector) generatedComponent())
          .injectPersonalInfoFragment((PersonalInfoFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper around the inflater, so views inflated for this
    // fragment can reach its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models that need injection are built with this fragment as
    // their owner.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the unwrapped superclass context, the same one the wrapper was built around.
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
