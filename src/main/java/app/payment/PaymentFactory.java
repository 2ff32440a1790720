/*
 * A Koin definition that builds a PaymentViewModel from seven dependencies resolved in the given
 * scope. Each dependency is the unqualified binding of its class: JsonApiClient, ApiClient,
 * PaymentRepository, LayoutDocumentSource, PaymentFlowUseCase, ConfigProvider and
 * CheckoutNavigator. They are passed to the constructor in that order. Every one of these bindings
 * must be resolvable in the scope for the view model to be built, and each invocation creates a
 * new view model.
 */
package app.payment;

import api.ApiClient;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentFactory extends Lambda implements Function2 {
    public static final PaymentFactory INSTANCE = new PaymentFactory();

    public PaymentFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        return new PaymentViewModel((JsonApiClient) scope.get(Reflection.getOrCreateKotlinClass(JsonApiClient.class), null, null), (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (PaymentRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null), (LayoutDocumentSource) scope.get(Reflection.getOrCreateKotlinClass(LayoutDocumentSource.class), null, null), (PaymentFlowUseCase) scope.get(Reflection.getOrCreateKotlinClass(PaymentFlowUseCase.class), null, null), (ConfigProvider) scope.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null), (CheckoutNavigator) scope.get(Reflection.getOrCreateKotlinClass(CheckoutNavigator.class), null, null));
    }
}
