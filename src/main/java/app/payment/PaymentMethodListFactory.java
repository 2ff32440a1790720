/*
 * Two-argument definition lambda that resolves a ConfigProvider from the Scope passed first and
 * ignores the second argument. On each call it builds a new ConfigHolder3 from that provider and
 * an AnalyticsLogger tagged "PaymentMethodListFactory".
 */
package app.payment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class PaymentMethodListFactory extends Lambda implements Function2 {
    public static final PaymentMethodListFactory INSTANCE = new PaymentMethodListFactory();

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new ConfigHolder3((ConfigProvider) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null), new AnalyticsLogger("PaymentMethodListFactory"));
    }

    public PaymentMethodListFactory() {
        super(2);
    }
}
