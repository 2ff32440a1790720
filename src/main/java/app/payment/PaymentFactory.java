package app.payment;

import api.ApiClient;
import functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import runtime.Lambda;
import runtime.ReflectionFactory;

/**
 * Koin factory for PaymentViewModel. The parameters holder goes unused.
 */
public final class PaymentFactory extends Lambda implements Function2 {
    public static final PaymentFactory INSTANCE = new PaymentFactory();

    public PaymentFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Seven dependencies are resolved in constructor order. Each must be registered in the
        // scope, or Koin throws. Any change to PaymentViewModel's constructor must be mirrored
        // here.
        return new PaymentViewModel((JsonApiClient) scope.get(ReflectionFactory.classOf(JsonApiClient.class), null, null), (ApiClient) scope.get(ReflectionFactory.classOf(ApiClient.class), null, null), (PaymentRepository) scope.get(ReflectionFactory.classOf(PaymentRepository.class), null, null), (LayoutDocumentSource) scope.get(ReflectionFactory.classOf(LayoutDocumentSource.class), null, null), (PaymentFlowUseCase) scope.get(ReflectionFactory.classOf(PaymentFlowUseCase.class), null, null), (ConfigProvider) scope.get(ReflectionFactory.classOf(ConfigProvider.class), null, null), (CheckoutNavigator) scope.get(ReflectionFactory.classOf(CheckoutNavigator.class), null, null));
    }
}
