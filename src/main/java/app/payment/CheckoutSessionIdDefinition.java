/*
 * Two-argument lambda that ignores both arguments and returns a new AnalyticsLogger tagged
 * "CHECKOUT_SESSION" on each call; super(2) sets its arity.
 */
package app.payment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CheckoutSessionIdDefinition extends Lambda implements Function2 {
    public static final CheckoutSessionIdDefinition INSTANCE = new CheckoutSessionIdDefinition();

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new AnalyticsLogger("CHECKOUT_SESSION");
    }

    public CheckoutSessionIdDefinition() {
        super(2);
    }
}
