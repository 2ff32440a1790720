/*
 * Koin definition lambda that resolves an OwnerStore and a ConfigDataSource, in that order, and
 * passes them to a new ConfigurationInteractor on every call. The parameters argument is ignored.
 */
package app.payment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

public final class ConfigurationFactory extends Lambda implements Function2 {
    public static final ConfigurationFactory INSTANCE = new ConfigurationFactory();

    public ConfigurationFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope)p1;
        return new ConfigurationInteractor((OwnerStore)scope.get(Reflection.getOrCreateKotlinClass(OwnerStore.class), null, null), (ConfigDataSource)scope.get(Reflection.getOrCreateKotlinClass(ConfigDataSource.class), null, null));
    }
}
