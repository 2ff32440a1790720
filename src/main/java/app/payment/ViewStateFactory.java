/*
 * Koin definition lambda, shared through INSTANCE, that builds a new StateViewModel on every call
 * from the StateSource resolved without a qualifier in the given scope.
 */
package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ViewStateFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ViewStateFactory INSTANCE = new ViewStateFactory();

    public ViewStateFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder paramsHolder = (ParametersHolder) obj2;
        return new StateViewModel((StateSource) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateSource.class), null, null));
    }
}
