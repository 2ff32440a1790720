/*
 * Koin definition lambda that builds a PaymentRepository. It passes five unqualified bindings from
 * the calling scope, SessionDataSource, SelectedStateHolder, PaymentRequester, PaymentProcessor
 * and CheckoutErrorHandler, plus the coroutine IO dispatcher.
 */
package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PaymentSessionFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final PaymentSessionFactory instance = new PaymentSessionFactory();

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {


        Scope scope = (Scope) scopeObject;


        ParametersHolder parameters = (ParametersHolder) parametersObject;


        // Java evaluates these lookups left to right, so if one binding is missing, the earlier
        // ones have already been resolved. The argument order must match PaymentRepository's
        // constructor parameters.
        return new PaymentRepository(
                (SessionDataSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionDataSource.class), null, null),
                (SelectedStateHolder) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SelectedStateHolder.class), null, null),
                (PaymentRequester) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentRequester.class), null, null),
                (PaymentProcessor) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentProcessor.class), null, null),
                (CheckoutErrorHandler) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CheckoutErrorHandler.class), null, null), kotlinx.coroutines.Dispatchers.getIO()
        );

    }

    public PaymentSessionFactory() {
        super(2);
    }


}
