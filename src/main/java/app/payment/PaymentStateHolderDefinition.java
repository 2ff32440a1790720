/*
 * Koin definition that creates a new PaymentStateHolder with no dependencies, ignoring the scope
 * and parameters passed in.
 */
package app.payment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PaymentStateHolderDefinition extends Lambda<PaymentStateHolder> implements Function2<Scope, ParametersHolder, PaymentStateHolder> {
    public static final PaymentStateHolderDefinition INSTANCE = new PaymentStateHolderDefinition();

    public PaymentStateHolderDefinition() {
        super(2);
    }

    @Override
    public final PaymentStateHolder invoke(Scope scope, ParametersHolder it) {
        // Whether callers share one holder depends on how this definition is registered.
        return new PaymentStateHolder();
    }
}
