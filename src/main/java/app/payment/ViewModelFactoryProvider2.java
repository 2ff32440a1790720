/*
 * Lazily builds a view-model factory from the dependency-injection scope, choosing the view model
 * by kind.
 */
package app.payment;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import app.payments.PaymentFormViewModel;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactoryProvider2 extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object verificationSession;

    public ViewModelFactoryProvider2(Object owner, Object verificationSession, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.verificationSession = verificationSession;
    }

    @Override
    public final Object invoke() {
        // Kind 0 expects owner to be a function returning a store owner and the second argument a
        // Fragment, and builds the PaymentFormViewModel factory; every other kind expects a store
        // owner and a ComponentActivity, and builds the CheckoutViewModel factory.
        switch (this.kind) {
            case 0:
                // The owner function is called on every invoke, before the fragment's scope is
                // read.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Function0) this.owner).invoke();
                Scope koinScope = AndroidKoinScopeExtKt.getKoinScope((Fragment) this.verificationSession);
                // A wrong argument type fails with ClassCastException at the casts above.
                return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(PaymentFormViewModel.class), koinScope, null, null);
            default:
                ViewModelStoreOwner storeOwner2 = (ViewModelStoreOwner) this.owner;
                Scope koinScope2 = AndroidKoinScopeExtKt.getKoinScope((ComponentActivity) this.verificationSession);
                return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(CheckoutViewModel.class), koinScope2, null, null);
        }
    }
}
