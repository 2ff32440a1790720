/*
 * Stateless two-argument factory, shared as INSTANCE, that resolves the repository's DataSource
 * from the given Koin scope and wraps it in a new order-info repository; the parameters argument
 * is unused.
 */
package app.payment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class DataRepositoryFactory extends Lambda implements Function2 {
    public static final DataRepositoryFactory INSTANCE = new DataRepositoryFactory();

    @Override
    public final Object invoke(Object scopeArg, Object parameters) {
        Scope scope = (Scope) scopeArg;
        // Koin throws if no DataSource definition is visible from this scope.
        return new PaypalOrderInfoRepository((PaypalOrderInfoRepository.DataSource) scope.get(Reflection.getOrCreateKotlinClass(PaypalOrderInfoRepository.DataSource.class), null, null));
    }

    public DataRepositoryFactory() {
        super(2);
    }
}
