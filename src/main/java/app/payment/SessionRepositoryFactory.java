/*
 * Koin factory lambda that builds a SessionRepository from the ConfigSource resolved in the
 * calling scope. It is shared through the static INSTANCE.
 */
package app.payment;

import gp.ConfigSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SessionRepositoryFactory extends Lambda implements Function2 {
    public static final SessionRepositoryFactory INSTANCE = new SessionRepositoryFactory();

    public SessionRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // ConfigSource is fetched unqualified and without parameters; the parameters holder is
        // ignored.
        return new SessionRepository((ConfigSource) scope.get(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null));
    }
}
