/*
 * Two-argument definition lambda for PaymentRepository. The first argument must be a Koin Scope,
 * because it is cast before the lookup; the second argument is ignored. ConfigStateHolder is
 * resolved by type with no qualifier or parameters.
 */
package app.payment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class PaymentRepositoryDefinition extends Lambda implements Function2 {
    public static final PaymentRepositoryDefinition INSTANCE = new PaymentRepositoryDefinition();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each lookup builds a new PaymentRepository around the scope's ConfigStateHolder.
        return new PaymentRepository((ConfigStateHolder) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(ConfigStateHolder.class), null, null));
    }

    public PaymentRepositoryDefinition() {
        super(2);
    }
}
