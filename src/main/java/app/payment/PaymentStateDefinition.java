/*
 * Koin definition lambda that resolves a SessionRepository from the given scope and wraps it in a
 * new PaymentStateHolder on each call; the parameters holder is not read.
 */
package app.payment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PaymentStateDefinition extends Lambda implements Function2 {
    public static final PaymentStateDefinition INSTANCE;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope qVar = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // With a null qualifier and null parameters this fetches the default SessionRepository
        // binding; Koin throws if none is defined.
        return new PaymentStateHolder((SessionRepository) qVar.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null));
    }

    static {
        PaymentStateDefinition paymentStateDefinition = new PaymentStateDefinition();
        INSTANCE = paymentStateDefinition;
    }

    public PaymentStateDefinition() {
        super(2);
    }
}
