/*
 * Container factory that resolves ClientHolder, ConfigStore, SessionRepository and SessionFetcher
 * from the scope by type and builds a new PaymentMethodSync from them on each call. The order of
 * the four lookups follows the constructor's parameter order, so changing the constructor means
 * changing these arguments too.
 */
package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentProcessorFactory extends Lambda implements Function2 {
    public static final PaymentProcessorFactory INSTANCE = new PaymentProcessorFactory();

    public PaymentProcessorFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        return new PaymentMethodSync((ClientHolder) scope.get(Reflection.getOrCreateKotlinClass(ClientHolder.class), null, null), (ConfigStore) scope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null), (SessionRepository) scope.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null), (SessionFetcher) scope.get(Reflection.getOrCreateKotlinClass(SessionFetcher.class), null, null));
    }
}
