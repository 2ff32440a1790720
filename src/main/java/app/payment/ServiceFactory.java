/*
 * Koin definition lambda building a PaymentService from the unqualified PaymentDataSource and
 * AnalyticsInteractor found in the calling scope.
 */
package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ServiceFactory instance = new ServiceFactory();


    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {


        Scope scope = (Scope) scopeObject;

        ParametersHolder parameters = (ParametersHolder) parametersObject;

        // PaymentDataSource is resolved before AnalyticsInteractor, matching the constructor's
        // parameter order. A missing binding for either aborts construction.
        return new PaymentService((PaymentDataSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentDataSource.class), null, null),
                (AnalyticsInteractor) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnalyticsInteractor.class), null, null));

    }


    public ServiceFactory() {
        super(2);
    }

}
