/*
 * Gives a bottom sheet its Hilt wiring. One FragmentComponentManager is created on first demand. A
 * context wrapper is created once during attach and serves getContext and a cloned layout
 * inflater. The first onAttach overload to run triggers a single injection through
 * MarketSortInjector. getContext depends on attach having run and returns null before then unless
 * the getContext fix is disabled.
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

import app.support.ViewBindingBottomSheet;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class MarketSortFragmentBase<Binding extends ViewBinding> extends ViewBindingBottomSheet<Binding> implements GeneratedComponentManager<Object> {
   /**
    * Monitor for the lazy creation of componentManager; it is held only on the path where the
    * field is still null.
    */
   public final Object componentLock = new Object();

   public boolean contextInjected;

   public ContextWrapper fragmentContextWrapper;

   /**
    * Volatile so a manager assigned under the lock is visible to the unlocked null check.
    */
   public volatile FragmentComponentManager componentManager;

   public boolean injected = false;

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
      // Null is returned before attach. After contextInjected is set, the wrapper is returned even
      // once the base context is null again.
      if (super.getContext() == null && !contextInjected) {
         return null;
      }
      initContextWrapper();
      return fragmentContextWrapper;
   }

   public final void initContextWrapper() {
      if (fragmentContextWrapper == null) {
         fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Taken from Hilt's getContext fix flag: true when the fix is disabled.
         contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initContextWrapper();
      if (!injected) {
         injected = true;
         // Throws ClassCastException unless the component is a MarketSortInjector.
         MarketSortInjector injector = (MarketSortInjector) generatedComponent();
         injector.inject();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries the Hilt wrapper, so views inflated in this sheet see the
      // fragment's component context.
      return inflater.cloneInContext(
              FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper fContextWrapper = fragmentContextWrapper;
      // Reattaching to another activity while a wrapper already exists throws
      // IllegalStateException.
      Preconditions.checkState(
              fContextWrapper == null || FragmentComponentManager.findActivity(fContextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained.");
      initContextWrapper();
      if (!injected) {
         injected = true;
         // The flag set just above is shared with the Context overload, so injection happens only
         // once per instance.
         MarketSortInjector injector = (MarketSortInjector) generatedComponent();
         injector.inject();
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // View models requested by this sheet are created by Hilt's fragment factory wrapped around
      // the superclass default.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
