/*
 * Supplier of a Koin view-model factory for PaymentViewModel. The factory uses the given
 * fragment's Koin scope, with no qualifier or parameters.
 */
package app.payment;

import androidx.fragment.app.Fragment;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;
import org.koin.core.scope.Scope;

public final class KoinViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 factoryProvider;
    public final Fragment fragment;

    public KoinViewModelFactoryProvider(kotlin.jvm.functions.Function0 factoryProvider, Fragment fragment) {
        super(0);
        this.factoryProvider = factoryProvider;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The provider runs on every invoke and its result is cast to ViewModelStoreOwner. A
        // provider returning any other type throws ClassCastException before the factory is built.
        androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) this.factoryProvider.invoke();
        Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(this.fragment);
        return new KoinViewModelFactory(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentViewModel.class), koinScope, null, null);
    }
}
