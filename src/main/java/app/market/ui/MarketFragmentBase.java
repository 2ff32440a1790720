/*
 * Connects a wallet fragment to Hilt. generatedComponent lazily builds one
 * FragmentComponentManager, and attach builds a context wrapper once from the base context, which
 * getContext and the layout inflater then return. Injection happens in the first onAttach overload
 * to run and passes this fragment cast to MarketFragment, so any other subclass fails there with
 * ClassCastException.
 */
package app.market.ui;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.viewbinding.ViewBinding;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.support.BaseWalletFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class MarketFragmentBase<Binding extends ViewBinding> extends BaseWalletFragment<Binding> implements GeneratedComponentManager<Object> {
   public final Object componentLock = new Object();

   public boolean contextInjected;

   public ContextWrapper fragmentContextWrapper;

   public volatile FragmentComponentManager componentManager;

   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field is read without the lock, and the lock is taken
      // only while it is still null, so at most one manager is built.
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
      // Returns null until attach supplies a base context, unless contextInjected is set; in that
      // case the cached wrapper comes back even with no base context.
      if (super.getContext() == null && !contextInjected) {
         return null;
      }
      initContextWrapper();
      return fragmentContextWrapper;
   }

   public final void initContextWrapper() {
      // Built only once; later calls keep the first wrapper, so it stays bound to the first
      // activity attached.
      if (fragmentContextWrapper == null) {
         fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initContextWrapper();
      if (!injected) {
         // Set before inject runs, so a second attach callback does not inject again.
         injected = true;
         ((MarketFragmentInjector) generatedComponent()).inject((MarketFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(
              FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper fContextWrapper = fragmentContextWrapper;
      // Fails with IllegalStateException when a cached wrapper belongs to a different activity
      // than the one attaching now.
      Preconditions.checkState(
              fContextWrapper == null || FragmentComponentManager.findActivity(fContextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained.");
      initContextWrapper();
      if (!injected) {
         injected = true;
         ((MarketFragmentInjector) generatedComponent()).inject((MarketFragment) this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory so view models for this fragment are created through Hilt's
      // fragment factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
