/*
 * Koin definition lambda that ignores its Scope and parameters and returns a fresh EmptyMarker on
 * each call; the single INSTANCE is created once in the static block.
 */
package app.payment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DefaultServiceDefinition extends Lambda implements Function2 {
    public static final DefaultServiceDefinition INSTANCE;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope qVar = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        return new EmptyMarker();
    }

    static {
        DefaultServiceDefinition defaultServiceDefinition = new DefaultServiceDefinition();
        INSTANCE = defaultServiceDefinition;
    }

    public DefaultServiceDefinition() {
        // Arity 2 matches the (Scope, ParametersHolder) pair that invoke receives.
        super(2);
    }
}
