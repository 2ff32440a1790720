/*
 * Koin definition lambda that builds a CheckoutHolder from the ConfigSource resolved in the given
 * scope and ignores the parameters holder.
 */
package app.payment;

import gp.ConfigSource;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CheckoutFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CheckoutFactory INSTANCE = new CheckoutFactory();

    public CheckoutFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Looks up ConfigSource with a null qualifier and null parameters, so the unqualified
        // definition is used.
        return new CheckoutHolder((ConfigSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null));
    }
}
