package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

public final class HeadlessCheckoutFactory extends lq.l_2 implements kq.p_2 {

    public static final HeadlessCheckoutFactory instance = new HeadlessCheckoutFactory();

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {


        Scope scope = (Scope) scopeObject;


        ParametersHolder parameters = (ParametersHolder) parametersObject;


        // Four arguments come from default bindings. PaymentMarker is resolved under a named
        // qualifier, so a default PaymentMarker binding is not used here. The order must follow
        // the constructor.
        return new HeadlessCheckoutDelegate(
                (CheckoutDataRepository) scope.get(lq.y_2.a(CheckoutDataRepository.class), null, null),
                (PaymentClient) scope.get(lq.y_2.a(PaymentClient.class), null, null),
                (PaymentMarker2) scope.get(lq.y_2.a(PaymentMarker2.class), null, null),
                (CheckoutErrorHandler) scope.get(lq.y_2.a(CheckoutErrorHandler.class), null, null),
                (PaymentMarker) scope.get(lq.y_2.a(PaymentMarker.class), QualifierKt.named("PRIMER_HEADLESS_CHECKOUT"), null)
        );

    }

    public HeadlessCheckoutFactory() {
        super(2);
    }

}
