/*
 * Container factory that pulls CardInfo and SessionHolder from the given scope by type and
 * combines them into a new PaymentMethodAndConfig, so every resolution gets a fresh object sharing
 * those two dependencies.
 */
package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentDelegateFactory extends Lambda implements Function2 {
    public static final PaymentDelegateFactory INSTANCE = new PaymentDelegateFactory();

    public PaymentDelegateFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        return new PaymentMethodAndConfig((CardInfo) scope.get(Reflection.getOrCreateKotlinClass(CardInfo.class), null, null), (SessionHolder) scope.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null));
    }
}
