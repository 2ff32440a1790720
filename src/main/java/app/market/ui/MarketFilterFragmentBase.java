package app.market.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.support.ViewBindingBottomSheet;

import com.mivetix.wallet.screens.market.MarketFilterFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class MarketFilterFragmentBase<Binding extends w2.a_2> extends ViewBindingBottomSheet<Binding> implements xn.b_2 {
   public final Object componentLock = new Object();

   public boolean contextInjected;

   public ViewComponentManager$FragmentContextWrapper fragmentContextWrapper;

   public volatile FragmentComponentManager componentManager;

   public boolean injected = false;

   /**
    * The volatile field plus the lock ensure only one component manager is ever created, even with
    * concurrent callers.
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
      return componentManager.c();
   }

   @Override
   public final Context getContext() {
      // Before attach this returns null unless tn.a_2 reported an injected context. Otherwise it
      // hands out the wrapper.
      if (super.getContext() == null && !contextInjected) {
         return null;
      }
      initContextWrapper();
      return fragmentContextWrapper;
   }

   /**
    * The wrapper is built once. Later calls keep the first base context.
    */
   public final void initContextWrapper() {
      if (fragmentContextWrapper == null) {
         fragmentContextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
         contextInjected = tn.a_2.a(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initContextWrapper();
      // Both onAttach overloads can run; the flag keeps injection to a single call.
      if (!injected) {
         injected = true;
         // The casts throw ClassCastException unless the component implements MarketFilterInjector
         // and this is a MarketFilterFragment.
         MarketFilterInjector injector = (MarketFilterInjector) c();
         MarketFilterFragment fragment = (MarketFilterFragment) this;
         injector.inject();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get the fragment wrapper as their context rather than the bare inflater
      // context.
      return inflater.cloneInContext(
              new ViewComponentManager$FragmentContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager$FragmentContextWrapper fContextWrapper = fragmentContextWrapper;
      // Re-attaching to an activity other than the one behind the existing wrapper fails this
      // check.
      androidx.biometric.a0_2.a(
              fContextWrapper == null || FragmentComponentManager.findActivity(fContextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained.");
      initContextWrapper();
      if (!injected) {
         injected = true;
         MarketFilterInjector injector = (MarketFilterInjector) c();
         MarketFilterFragment fragment = (MarketFilterFragment) this;
         injector.inject();
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return vn.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }
}
