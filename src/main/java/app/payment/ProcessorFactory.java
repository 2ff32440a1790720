/*
 * Koin factory lambda that builds a PaymentProcessor from the ApiClient, RetryPolicy and
 * ActionDispatcher available in the calling scope. It is shared through the static INSTANCE.
 */
package app.payment;

import api.ApiClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProcessorFactory extends Lambda implements Function2 {
    public static final ProcessorFactory INSTANCE = new ProcessorFactory();

    public ProcessorFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // The three lookups run in constructor order, unqualified and without parameters, and any
        // missing definition makes scope.get throw. The parameters holder is unused.
        return new PaymentProcessor((ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (RetryPolicy) scope.get(Reflection.getOrCreateKotlinClass(RetryPolicy.class), null, null), (ActionDispatcher) scope.get(Reflection.getOrCreateKotlinClass(ActionDispatcher.class), null, null));
    }
}
