package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates a new PaymentService on each call from the scope's default data source and analytics
 * bindings. The parameters holder is unused.
 */
public final class ServiceFactory extends lq.l_2 implements kq.p_2 {

    public static final ServiceFactory instance = new ServiceFactory();


    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {


        Scope scope = (Scope) scopeObject;

        ParametersHolder parameters = (ParametersHolder) parametersObject;

        return new PaymentService((PaymentDataSource) scope.get(lq.y_2.a(PaymentDataSource.class), null, null),
                (AnalyticsInteractor) scope.get(lq.y_2.a(AnalyticsInteractor.class), null, null));

    }


    public ServiceFactory() {
        super(2);
    }

}
