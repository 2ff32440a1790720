/*
 * Hilt base for PinFragment: the first onAttach, through either overload, builds a fragment
 * context wrapper and injects the fragment via PinFragmentComponent, and the shared injected flag
 * keeps that to once. generatedComponent lazily creates one FragmentComponentManager under
 * double-checked locking. getContext and onGetLayoutInflater hand out contexts wrapped for this
 * fragment, and ViewModel factories go through Hilt's DefaultViewModelFactories.
 */
package app.pin.injection;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.mivetix.wallet.screens.pin.PinFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.support.BaseWalletFragment;

public abstract class PinFragmentBase<Binding extends ViewBinding> extends BaseWalletFragment<Binding> implements GeneratedComponentManager<Object> {
  /**
   * Volatile for the unlocked null check in generatedComponent; assigned only under
   * componentManagerLock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public ContextWrapper contextWrapper;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the attach context; when true,
   * getContext keeps returning the wrapper after super.getContext() becomes null.
   */
  public boolean contextChecked;

  @Override
  public final Context getContext() {
    // Null only when the fragment has no context and the flag did not ask to keep the wrapper.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    // Built once from the attach context; later calls, even with a different context, keep the
    // first wrapper.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperActivity = contextWrapper;
    // On a repeat attach the existing wrapper must belong to this same activity, otherwise
    // checkState throws IllegalStateException.
    Preconditions.checkState(wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PinFragmentComponent) generatedComponent()).injectPinFragment(
          (PinFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((PinFragmentComponent) generatedComponent()).injectPinFragment(
          (PinFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a context tied to this fragment, so views inflated from it resolve
    // against the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
