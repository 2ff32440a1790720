package app.onboarding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.support.BaseWalletFragment;

import com.mivetix.wallet.screens.onboarding.SetupWalletIDFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;



/**
 * Hilt-style base for the wallet ID setup fragment, tying the fragment to a lazily created
 * FragmentComponentManager and a component-aware context wrapper. Attaching by either overload
 * runs initContext and then, guarded by the injected flag, casts generatedComponent() to
 * SetupWalletIdFragmentInjector and injects this, which has to be a SetupWalletIDFragment. The
 * wrapper then serves getContext and the layout inflater, and ViewModel creation goes through
 * DefaultViewModelFactories.
 */
public abstract class SetupWalletIdFragmentBase<Binding extends ViewBinding> extends BaseWalletFragment<Binding> implements GeneratedComponentManager<Object> {
   public ContextWrapper componentContext;
   /**
    * Read without the lock in generatedComponent, so it is volatile to make a manager assigned
    * under componentLock fully visible to other threads.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Stays false until initContext runs; while it is false and the host context is null,
    * getContext returns null.
    */
   public boolean contextReady;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked creation: cheap unlocked test first, then a locked retest so concurrent
      // callers share one manager.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         // When the host context exists, the wrapper is built here on demand, so a caller does not
         // depend on onAttach having run.
         this.initContext();
         return this.componentContext;
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      if (!this.injected) {
         // Marking injected before the call means whichever onAttach overload runs second skips
         // injection.
         this.injected = true;
         ((SetupWalletIdFragmentInjector)this.generatedComponent()).injectSetupWalletIdFragment((SetupWalletIDFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflating from a clone bound to the wrapped context lets views reach this fragment's
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void initContext() {
      // The wrapper is built once; a later attach reuses it, and onAttach(Activity) therefore
      // verifies the activity has not changed.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Throws IllegalStateException if the fragment comes back attached to a different activity
      // than the one its wrapper came from.
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         ((SetupWalletIdFragmentInjector)this.generatedComponent()).injectSetupWalletIdFragment((SetupWalletIDFragment)this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Delegates to DefaultViewModelFactories so that this fragment's ViewModels are built
      // through the Hilt component.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
