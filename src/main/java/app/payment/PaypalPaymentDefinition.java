/*
 * Two-argument definition lambda that resolves ConfigRepository, SessionRepository and
 * SessionFetcher from the Scope passed first, in that order and each without qualifier or
 * parameters. It builds a new PaymentDependencies from them on each call and ignores the second
 * argument.
 */
package app.payment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class PaypalPaymentDefinition extends Lambda implements Function2 {
    public static final PaypalPaymentDefinition INSTANCE = new PaypalPaymentDefinition();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        return new PaymentDependencies((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null), (SessionRepository) scope.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null), (SessionFetcher) scope.get(Reflection.getOrCreateKotlinClass(SessionFetcher.class), null, null));
    }

    public PaypalPaymentDefinition() {
        super(2);
    }
}
