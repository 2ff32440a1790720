/*
 * Koin factory lambda that wraps the ConfigStore resolved in the calling scope in a new
 * StoreWrapper. It is shared through the static INSTANCE.
 */
package app.payment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WrapperFactory extends Lambda implements Function2 {
    public static final WrapperFactory INSTANCE = new WrapperFactory();

    public WrapperFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // ConfigStore is fetched unqualified and without parameters; the parameters holder is
        // unused.
        return new StoreWrapper((ConfigStore) scope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null));
    }
}
