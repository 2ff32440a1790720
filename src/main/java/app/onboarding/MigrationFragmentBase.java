/*
 * Hilt-style base for the migration fragment: it lazily builds one FragmentComponentManager per
 * instance, wraps the host context so lookups go through that component, and injects the fragment
 * once on attach. Either onAttach overload runs initContext, then casts generatedComponent() to
 * MigrationFragmentInjector and injects this, which must be a MigrationFragment or the cast
 * throws. getContext and onGetLayoutInflater hand out the wrapped context instead of the raw one,
 * and the default ViewModel factory is routed through DefaultViewModelFactories.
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

import com.mivetix.wallet.screens.onboarding.MigrationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;



public abstract class MigrationFragmentBase<Binding extends ViewBinding> extends BaseWalletFragment<Binding> implements GeneratedComponentManager<Object> {
   /**
    * Written once under componentLock and read without it, so it is volatile to let the unlocked
    * first check see a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public ContextWrapper componentContext;
   /**
    * Set by initContext from FragmentGetContextFix; while it is false, getContext returns null
    * once the fragment has no host context.
    */
   public boolean contextReady;
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the outer test skips the lock after creation, and the inner test
      // stops two threads from each building a manager.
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
      }
      // With a host context present, the wrapper is built on demand, so a call that comes before
      // onAttach still gets the component context.
      this.initContext();
      return this.componentContext;
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      if (!this.injected) {
         // The flag is raised before injecting, so whichever onAttach overload runs second finds
         // it set and does not inject again.
         this.injected = true;
         ((MigrationFragmentInjector)this.generatedComponent()).injectMigrationFragment((MigrationFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the cloned inflater see this fragment's component context rather
      // than the plain host context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void initContext() {
      // Only the first call builds the wrapper; later calls keep it, which is why
      // onAttach(Activity) checks that a new activity matches it.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Fails with IllegalStateException when the fragment is attached again to an activity other
      // than the one its existing wrapper was built from.
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         ((MigrationFragmentInjector)this.generatedComponent()).injectMigrationFragment((MigrationFragment)this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so that ViewModels for this fragment are created through the
      // Hilt component.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
