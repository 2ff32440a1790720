package app.pin.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.biometric.a0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.mivetix.wallet.screens.pin.PinFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import app.support.BaseWalletFragment;

public abstract class PinFragmentBase<Binding extends ViewBinding> extends BaseWalletFragment<Binding> implements xn.b_2 {
  public volatile f_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object c() {
    if (componentManager == null) {
      // Double-checked locking: volatile publishes the manager safely and the lock keeps creation
      // to a single instance.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new f_2(this);
        }
      }
    }
    return componentManager.c();
  }

  public ViewComponentManager$FragmentContextWrapper contextWrapper;

  public boolean contextChecked;

  @Override
  public final Context getContext() {
    // Returns null while there is no host context, unless contextChecked was set when the wrapper
    // was built; then the cached wrapper is returned.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    // The wrapper is built once and kept, so a later attach reuses the first host context.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager$FragmentContextWrapper wrapperActivity = contextWrapper;
    // Passes on the first attach, or on a re-attach to the same activity that the existing wrapper
    // was built around.
    a0_2.a(wrapperActivity == null || f_2.b(wrapperActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Both onAttach overloads can run for one attach; the flag keeps injection to a single call.
    if (!injected) {
      injected = true;
      ((PinFragmentComponent) c()).injectPinFragment(
          (PinFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PinFragmentComponent) c()).injectPinFragment(
          (PinFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapper tied to this fragment, not the bare
    // host.
    return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
