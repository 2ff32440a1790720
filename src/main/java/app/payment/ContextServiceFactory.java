/*
 * Koin definition lambda that resolves the Android Context from the calling scope with no
 * qualifier and returns it wrapped in a new AppContextProvider.
 */
package app.payment;

import android.content.Context;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ContextServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ContextServiceFactory instance = new ContextServiceFactory();

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {


        Scope scope = (Scope) scopeObject;


        ParametersHolder parameters = (ParametersHolder) parametersObject;


        return new AppContextProvider(
                (Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null)
        );


    }


    public ContextServiceFactory() {
        // Arity 2 tells the Kotlin Lambda base that it takes the scope and parameters arguments.
        super(2);
    }

}
