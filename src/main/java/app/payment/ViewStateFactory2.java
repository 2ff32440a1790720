/*
 * A Koin definition that builds a ViewState from the scope's unqualified EmptyMarker binding and
 * the constant DefaultValues.EMPTY. Each invocation resolves the marker again and creates a new
 * ViewState object.
 */
package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import defaults.DefaultValues;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewStateFactory2 extends Lambda implements Function2 {
    public static final ViewStateFactory2 INSTANCE = new ViewStateFactory2();

    public ViewStateFactory2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        return new ViewState((EmptyMarker) scope.get(Reflection.getOrCreateKotlinClass(EmptyMarker.class), null, null), DefaultValues.EMPTY);
    }
}
