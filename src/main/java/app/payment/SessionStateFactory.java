/*
 * Container factory that resolves a SessionDataSource from the scope by type and wraps it in a new
 * SessionStateStore, so each resolution gets its own store over that source.
 */
package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SessionStateFactory extends Lambda implements Function2 {
    public static final SessionStateFactory INSTANCE = new SessionStateFactory();

    public SessionStateFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        return new SessionStateStore((SessionDataSource) scope.get(Reflection.getOrCreateKotlinClass(SessionDataSource.class), null, null));
    }
}
