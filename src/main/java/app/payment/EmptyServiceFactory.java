/*
 * Koin factory lambda that ignores both the scope and the parameters holder. It returns a new
 * ReservedPlaceholder on every invocation and is shared through the static INSTANCE.
 */
package app.payment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EmptyServiceFactory extends Lambda implements Function2 {
    public static final EmptyServiceFactory INSTANCE = new EmptyServiceFactory();

    public EmptyServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        return new ReservedPlaceholder();
    }
}
