/*
 * Koin definition lambda that resolves the unqualified PaymentMethodAndConfig from the calling
 * scope and returns a new ReceiverRegistry wrapping it on each invocation.
 */
package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ReceiverFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ReceiverFactory instance = new ReceiverFactory();

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {


        Scope scope = (Scope) scopeObject;


        ParametersHolder parameters = (ParametersHolder) parametersObject;


        return new ReceiverRegistry(
                (PaymentMethodAndConfig) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PaymentMethodAndConfig.class), null, null)
        );


    }


    public ReceiverFactory() {
        // Arity 2 matches Function2: the scope and the parameters holder.
        super(2);
    }

}
