/*
 * Koin definition lambda that resolves the Context from the calling scope and wraps it in a new
 * ContextProvider on each call.
 */
package app.payment;

import android.content.Context;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ContextFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ContextFactory INSTANCE = new ContextFactory();

    public ContextFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Scope $this$factory = (Scope) o;
        ParametersHolder it = (ParametersHolder) o2;
        // The lookup uses no qualifier and no parameters, and the ParametersHolder argument plays
        // no part.
        Context context = (Context) $this$factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new ContextProvider(context);
    }

}
