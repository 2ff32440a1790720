/*
 * Koin definition lambda that builds a CardInfo from a StyleConfig and one other dependency, both
 * resolved in the given scope; the parameters holder is not used.
 */
package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CompositeFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CompositeFactory INSTANCE = new CompositeFactory();

    public CompositeFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Both lookups pass a null qualifier and null parameters, and they run in argument order
        // before the constructor is called.
        return new CardInfo((up.g_2) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(up.g_2.class), null, null), (StyleConfig) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StyleConfig.class), null, null));
    }
}
