/*
 * Koin definition lambda that creates a new FactoryService on every call. The service is built
 * from the ServiceConfig resolved in the given scope, without qualifier or parameters.
 */
package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RepositoryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        return new FactoryService((ServiceConfig) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceConfig.class), null, null));
    }
}
