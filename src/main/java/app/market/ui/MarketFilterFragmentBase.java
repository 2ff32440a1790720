/*
 * Wires a bottom sheet into Hilt's fragment component. generatedComponent lazily creates one
 * FragmentComponentManager. Attach builds a context wrapper once from the base context, and
 * getContext and the layout inflater hand that wrapper out. Injection runs once, from whichever
 * onAttach overload reaches it first. ViewModel lookups are routed through Hilt's fragment
 * factory.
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

public abstract class MarketFilterFragmentBase<Binding extends ViewBinding> extends ViewBindingBottomSheet<Binding> implements GeneratedComponentManager<Object> {
   /**
    * Lock taken only while componentManager is still null, so concurrent first calls build a
    * single manager.
    */
   public final Object componentLock = new Object();

   public boolean contextInjected;

   public ContextWrapper fragmentContextWrapper;

   /**
    * Volatile so the unlocked read in generatedComponent sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;

   /**
    * Shared by both onAttach overloads; once true, later attach calls skip injection.
    */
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
      // Before attach the base context is null and contextInjected is false, so null is returned.
      // Once contextInjected is true, the cached wrapper is returned even when the base context is
      // null.
      if (super.getContext() == null && !contextInjected) {
         return null;
      }
      initContextWrapper();
      return fragmentContextWrapper;
   }

   public final void initContextWrapper() {
      if (fragmentContextWrapper == null) {
         fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Records whether Hilt's getContext fix is disabled; getContext reads this value to
         // decide on the early null return.
         contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initContextWrapper();
      if (!injected) {
         injected = true;
         // The cast throws ClassCastException unless the component implements MarketFilterInjector.
         MarketFilterInjector injector = (MarketFilterInjector) generatedComponent();
         injector.inject();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a Hilt wrapper so views inflated for this sheet get a context
      // tied to its component.
      return inflater.cloneInContext(
              FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper fContextWrapper = fragmentContextWrapper;
      // Throws IllegalStateException when a wrapper already exists but belongs to a different
      // activity than the one attaching now.
      Preconditions.checkState(
              fContextWrapper == null || FragmentComponentManager.findActivity(fContextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained.");
      initContextWrapper();
      if (!injected) {
         injected = true;
         // The same one-time injection as the Context overload; the flag set just above makes any
         // second call a no-op.
         MarketFilterInjector injector = (MarketFilterInjector) generatedComponent();
         injector.inject();
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory so view models requested here are created through Hilt's
      // fragment factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
