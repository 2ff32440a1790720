/*
 * Koin definition lambda that ignores its scope and parameters and returns a new PaymentSupport on
 * each call.
 */
package app.payment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Koin definition that makes a new PaymentSupport. */
public final class PaymentSupportProvider extends Lambda implements Function2 {
    public static final PaymentSupportProvider INSTANCE = new PaymentSupportProvider();

    public PaymentSupportProvider() {
        // Arity 2 matches the scope and parameters arguments of invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new PaymentSupport();
    }
}
