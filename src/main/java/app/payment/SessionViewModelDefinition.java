/*
 * Koin definition lambda that builds a new SessionViewModel on each call from the scope's
 * SessionStore and the IO dispatcher; the parameters are ignored. INSTANCE is created eagerly in
 * its field initializer.
 */
package app.payment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SessionViewModelDefinition extends Lambda implements Function2 {
    public static final SessionViewModelDefinition INSTANCE = new SessionViewModelDefinition();

    @Override
    public final Object invoke(Object qVar, Object obj2) {
        Scope qVar2 = (Scope) qVar;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        return new SessionViewModel((SessionStore) qVar2.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null), kotlinx.coroutines.Dispatchers.getIO());
    }

    public SessionViewModelDefinition() {
        super(2);
    }
}
