/*
 * Zero-argument function that returns a Koin ViewModel factory bound to the fragment's Koin scope:
 * kind 0 builds one for PaymentViewModel and any other kind one for FragmentViewModel. The owner
 * producer is invoked on each call before the factory is built.
 */
package app.payment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;
import org.koin.core.scope.Scope;

public final class FragmentViewModelFactoryProvider extends Lambda implements Function0 {
  /**
   * Picks the view model class; only 0 is special-cased.
   */
  public final int kind;
  public final Function0 ownerProducer;
  public final Fragment fragment;

  public FragmentViewModelFactoryProvider(Function0 ownerProducer, Fragment fragment, int kind) {
    super(0);
    this.kind = kind;
    this.ownerProducer = ownerProducer;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.fragment);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PaymentViewModel.class);
        // The two null arguments give no qualifier and no parameters, so the view model is
        // resolved by its class alone.
        return new KoinViewModelFactory(viewModelClass, scope, null, null);
      }
      default: {
        ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) this.ownerProducer.invoke();
        Scope scope2 = AndroidKoinScopeExtKt.getKoinScope(this.fragment);
        KClass viewModelClass2 = Reflection.getOrCreateKotlinClass(FragmentViewModel.class);
        return new KoinViewModelFactory(viewModelClass2, scope2, null, null);
      }
    }
  }
}
