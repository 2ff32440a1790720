/*
 * Stateless two-argument factory, shared as INSTANCE, that resolves a ConfigurationSource, a
 * KeyValueStore and a JsonFileStore from the given Koin scope and passes them, in that order, to a
 * new ServiceBundle.
 */
package app.payment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ServiceTripleFactory extends Lambda implements Function2 {
    public static final ServiceTripleFactory INSTANCE = new ServiceTripleFactory();

    @Override
    public final Object invoke(Object scopeArg, Object parameters) {
        Scope scope = (Scope) scopeArg;
        // Lookups run left to right, and the first missing definition makes Koin throw before the
        // bundle is built.
        return new ServiceBundle((ConfigurationSource) scope.get(Reflection.getOrCreateKotlinClass(ConfigurationSource.class), null, null), (KeyValueStore) scope.get(Reflection.getOrCreateKotlinClass(KeyValueStore.class), null, null), (JsonFileStore) scope.get(Reflection.getOrCreateKotlinClass(JsonFileStore.class), null, null));
    }

    public ServiceTripleFactory() {
        super(2);
    }
}
