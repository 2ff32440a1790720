/*
 * Koin factory lambda that builds a PaymentClient from dependencies resolved in the calling scope.
 * The static INSTANCE is the shared copy handed to the module definition.
 */
package app.payment;

import android.content.Context;

import api.ApiClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds a PaymentClient from six unqualified dependencies. Argument order must match its
 * constructor: Context, SessionRepository, ClockProvider, PaymentMethodFactoryRegistry, ConfigHolder3,
 * ApiClient.
 */
public final class ClientFactory2 extends Lambda implements Function2 {
    public static final ClientFactory2 INSTANCE = new ClientFactory2();

    public ClientFactory2() {
        // super(2) sets the lambda's arity to two arguments: the scope and the parameters holder
        // that invoke receives.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Each dependency is looked up by its Kotlin class with no qualifier and no parameters, so
        // every type must have a definition reachable from this scope or scope.get throws. The
        // parameters holder is cast but never read.
        return new PaymentClient((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SessionRepository) scope.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null), (ClockProvider) scope.get(Reflection.getOrCreateKotlinClass(ClockProvider.class), null, null), (PaymentMethodFactoryRegistry) scope.get(Reflection.getOrCreateKotlinClass(PaymentMethodFactoryRegistry.class), null, null), (ConfigHolder3) scope.get(Reflection.getOrCreateKotlinClass(ConfigHolder3.class), null, null), (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
    }
}
