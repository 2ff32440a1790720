/*
 * Adds Hilt dependency injection to a wallet fragment for email verification. The first attach
 * wraps the host context, then casts the lazily built component to EmailVerificationInjector and
 * passes this fragment, cast to EmailVerificationFragment, to inject. Any subclass other than
 * EmailVerificationFragment therefore fails with a ClassCastException on its first attach.
 * getContext and the layout inflater return contexts wrapped with this fragment, and the view
 * model factory passes through Hilt's defaults.
 */
package emailverification;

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

import com.mivetix.wallet.screens.registration.email.EmailVerificationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.support.BaseWalletFragment;

public abstract class BaseEmailVerificationFragment<Binding extends ViewBinding> extends BaseWalletFragment<Binding> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so a thread reading it outside the lock sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Guards against a second injection when both onAttach overloads run during a single attach.
   */
  public boolean injected = false;

  public android.content.ContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper even after the fragment loses its host
   * context.
   */
  public boolean contextInjected;

  @Override
  public final Object generatedComponent() {
    // The component manager is created lazily, once, even when several threads ask for it.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // A missing host context gives null unless the flag recorded in initContextWrapper keeps the
    // old wrapper in use.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      // Set before the inject call, so the other onAttach overload skips injection during the same
      // attach.
      injected = true;
      ((EmailVerificationInjector) generatedComponent()).inject(((EmailVerificationFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped with this fragment, tying them to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrapper = contextWrapper;
    // Reattaching is allowed only to the activity the existing wrapper was built on; any other
    // activity fails the check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((EmailVerificationInjector) generatedComponent()).inject(((EmailVerificationFragment) this));
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
