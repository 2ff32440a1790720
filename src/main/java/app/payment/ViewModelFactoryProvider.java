/*
 * Lazily supplies a Koin-backed view-model factory for a fragment, picking the view-model class by
 * an integer code: 0 gives ScopedPaymentSession, any other value PaymentViewModel. Each call runs
 * the owner producer, takes the fragment's Koin scope and builds a new KoinViewModelFactory with
 * no qualifier and no parameters.
 */
package app.payment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;
import org.koin.core.scope.Scope;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
  public ViewModelFactoryProvider(Function0 ownerProducer, Fragment fragment, int fragmentType) {
    super(0);
    this.fragmentType = fragmentType;
    this.ownerProducer = ownerProducer;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // Only code 0 is special-cased; e.g. code 2 also yields a PaymentViewModel factory.
    if (this.fragmentType != 0) {
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
      Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(this.fragment);
      return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(PaymentViewModel.class), koinScope, null, null);
    } else {
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
      Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(this.fragment);
      return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(ScopedPaymentSession.class), koinScope, null, null);
    }
  }

  public final int fragmentType;

  /**
   * Invoked on every call, before the factory is built.
   */
  public final Function0 ownerProducer;
  public final Fragment fragment;
}
