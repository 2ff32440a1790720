/*
 * Koin factory lambda that builds a PaymentRequester from the ApiClient and ActionDispatcher found
 * in the calling scope. It is shared through the static INSTANCE.
 */
package app.payment;

import api.ApiClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CompositeServiceFactory extends Lambda implements Function2 {
    public static final CompositeServiceFactory INSTANCE = new CompositeServiceFactory();

    public CompositeServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Both dependencies are fetched unqualified and without parameters, in the constructor's
        // argument order, and the parameters holder is ignored.
        return new PaymentRequester((ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (ActionDispatcher) scope.get(Reflection.getOrCreateKotlinClass(ActionDispatcher.class), null, null));
    }
}
