package app.kyc.personalinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.biometric.a0_2;
import androidx.lifecycle.ViewModelProvider;

import com.mivetix.wallet.screens.kyc.info.PersonalInfoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.support.BaseWalletFragment;

/**
 * Hilt base for PersonalInfoFragment only: injection casts this to PersonalInfoFragment, so any
 * other subclass fails with ClassCastException on attach.
 */
public abstract class BaseHiltBindingFragment<Binding extends w2.a_2> extends BaseWalletFragment<Binding>
    implements xn.b_2 {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasBaseContext;

  // Make sure this is volatile for the benefit of our flipped not equals null pattern.
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Double-checked locking: the volatile field plus the second null check under componentLock make
   * racing callers share one FragmentComponentManager.
   */
  @Override
  public final Object c() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Null only before attach with no base context flagged; otherwise always the wrapper, so callers
   * get the Hilt-aware context.
   */
  @Override public final Context getContext() {
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overloads can run for one attach; the flag keeps injection to once per
    // instance.
    if (!injected) {
      injected = true;
      ((PersonalInfoInjector) c())
          .injectPersonalInfoFragment((PersonalInfoFragment) this);
    }
  }

  @Override public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Holds on first attach (no wrapper yet) or on reattach to the same activity; a wrapper from
    // another activity would be stale.
    a0_2.a(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PersonalInfoInjector) c())
          .injectPersonalInfoFragment((PersonalInfoFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the fragment's Hilt context.
    return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return vn.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      hasBaseContext = tn.a_2.a(super.getContext());
    }
  }
}
