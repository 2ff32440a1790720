/*
 * Koin definition lambda that builds a new CheckoutService on every call. The service gets the
 * CheckoutDataSource resolved from the given scope, with no qualifier or parameters, and the IO
 * dispatcher.
 */
package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CheckoutModuleFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CheckoutModuleFactory INSTANCE = new CheckoutModuleFactory();

    public CheckoutModuleFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        return new CheckoutService((CheckoutDataSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CheckoutDataSource.class), null, null), kotlinx.coroutines.Dispatchers.getIO());
    }
}
