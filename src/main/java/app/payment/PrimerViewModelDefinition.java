/*
 * Koin definition lambda that ignores its scope and parameters and creates a new AnalyticsLogger
 * tagged PRIMER_VIEW_MODEL on each call. INSTANCE is created once in the static block.
 */
package app.payment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PrimerViewModelDefinition extends Lambda implements Function2 {
    public static final PrimerViewModelDefinition INSTANCE;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope qVar = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        return new AnalyticsLogger("PRIMER_VIEW_MODEL");
    }

    static {
        PrimerViewModelDefinition primerViewModelDefinition = new PrimerViewModelDefinition();
        INSTANCE = primerViewModelDefinition;
    }

    public PrimerViewModelDefinition() {
        // Arity 2 matches invoke's (Scope, ParametersHolder) arguments.
        super(2);
    }
}
