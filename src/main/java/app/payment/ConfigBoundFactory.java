/*
 * Koin definition lambda that builds a ViewStateHolder from the ConfigSource resolved in the given
 * scope and leaves the parameters unused.
 */
package app.payment;

import gp.ConfigSource;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ConfigBoundFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ConfigBoundFactory INSTANCE = new ConfigBoundFactory();

    public ConfigBoundFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Resolves ConfigSource with no qualifier and no parameters, so the unqualified definition
        // applies.
        return new ViewStateHolder((ConfigSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null));
    }
}
