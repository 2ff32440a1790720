/*
 * Hilt-style base for the onboarding fragment that keeps one lazily created
 * FragmentComponentManager, a context wrapper built from the host, and a one-shot injection flag.
 * On attach, initContext builds the wrapper, and the component returned by generatedComponent() is
 * cast to OnboardingFragmentInjector to inject this, which must therefore be an
 * OnboardingFragment. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory all
 * pass the component-aware context or factory on to callers instead of the plain ones.
 */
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

import com.mivetix.wallet.screens.onboarding.OnboardingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;



public abstract class OnboardingFragmentBase<Binding extends ViewBinding> extends BaseWalletFragment<Binding> implements GeneratedComponentManager<Object> {
   public ContextWrapper componentContext;
   /**
    * Volatile because generatedComponent reads it outside componentLock; without it, a thread
    * could see the reference before the manager is fully built.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Filled in by initContext; when false, getContext reports null once the host context is gone,
    * as an unattached fragment would.
    */
   public boolean contextReady;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // The first check avoids locking on every call once the manager exists; the second, inside
      // the lock, keeps creation to a single instance.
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
         // The wrapper is created here on first use, so getContext works even before onAttach,
         // provided the host context is present.
         this.initContext();
         return this.componentContext;
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      if (!this.injected) {
         // Setting the flag first keeps injection to one run even though both onAttach overloads
         // reach this block.
         this.injected = true;
         ((OnboardingFragmentInjector)this.generatedComponent()).injectOnboardingFragment((OnboardingFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater in the wrapped context makes inflated views resolve through this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void initContext() {
      // Only the first call builds componentContext; later calls keep that wrapper even after a
      // later attach.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Rejects reattachment to a different activity than the one the existing wrapper points at,
      // throwing IllegalStateException.
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         ((OnboardingFragmentInjector)this.generatedComponent()).injectOnboardingFragment((OnboardingFragment)this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The returned factory builds this fragment's ViewModels through the Hilt component, falling
      // back on the default factory passed in.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
