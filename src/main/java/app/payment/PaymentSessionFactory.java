package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PaymentSessionFactory extends lq.l_2 implements kq.p_2 {

    public static final PaymentSessionFactory instance = new PaymentSessionFactory();

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {


        Scope scope = (Scope) scopeObject;


        ParametersHolder parameters = (ParametersHolder) parametersObject;


        // Five arguments come from default scope bindings. The sixth is a fixed static value that
        // is not resolved from the scope. The order must follow the PaymentRepository constructor.
        return new PaymentRepository(
                (SessionDataSource) scope.get(lq.y_2.a(SessionDataSource.class), null, null),
                (SelectedStateHolder) scope.get(lq.y_2.a(SelectedStateHolder.class), null, null),
                (PaymentRequester) scope.get(lq.y_2.a(PaymentRequester.class), null, null),
                (PaymentProcessor) scope.get(lq.y_2.a(PaymentProcessor.class), null, null),
                (CheckoutErrorHandler) scope.get(lq.y_2.a(CheckoutErrorHandler.class), null, null), vq.z0_2.b
        );

    }

    public PaymentSessionFactory() {
        super(2);
    }


}
