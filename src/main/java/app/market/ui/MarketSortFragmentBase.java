package app.market.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.support.ViewBindingBottomSheet;

import com.mivetix.wallet.screens.market.MarketSortFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class MarketSortFragmentBase<Binding extends w2.a_2> extends ViewBindingBottomSheet<Binding> implements xn.b_2 {
   public final Object componentLock = new Object();

   public boolean contextInjected;

   public ViewComponentManager$FragmentContextWrapper fragmentContextWrapper;

   public volatile FragmentComponentManager componentManager;

   public boolean injected = false;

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
      // Null while detached, unless tn.a_2 flagged the context as injected.
      if (super.getContext() == null && !contextInjected) {
         return null;
      }
      initContextWrapper();
      return fragmentContextWrapper;
   }

   public final void initContextWrapper() {
      // Built on first call only, keeping the base context from that moment.
      if (fragmentContextWrapper == null) {
         fragmentContextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
         contextInjected = tn.a_2.a(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initContextWrapper();
      // Guards against injecting twice when both onAttach overloads fire.
      if (!injected) {
         injected = true;
         // Throws ClassCastException unless the component is a MarketSortInjector and this is a
         // MarketSortFragment.
         MarketSortInjector injector = (MarketSortInjector) c();
         MarketSortFragment fragment = (MarketSortFragment) this;
         injector.inject();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // A new wrapper per inflater makes inflated views resolve through this fragment.
      return inflater.cloneInContext(
              new ViewComponentManager$FragmentContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager$FragmentContextWrapper fContextWrapper = fragmentContextWrapper;
      // Fails if the fragment comes back attached to a different activity than the wrapper's.
      androidx.biometric.a0_2.a(
              fContextWrapper == null || FragmentComponentManager.findActivity(fContextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained.");
      initContextWrapper();
      if (!injected) {
         injected = true;
         MarketSortInjector injector = (MarketSortInjector) c();
         MarketSortFragment fragment = (MarketSortFragment) this;
         injector.inject();
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return vn.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }
}
