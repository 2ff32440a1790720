/*
 * Keeps no state, so the single INSTANCE can back every registration that needs it.
 */
package app.payment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.Dispatchers;

/**
 * Koin definition that builds a SessionController from three scope lookups plus the IO dispatcher. The
 * parameters argument is ignored.
 */
public final class SessionModuleFactory extends Lambda implements Function2 {
    public static final SessionModuleFactory INSTANCE = new SessionModuleFactory();

    @Override
    public final Object invoke(Object scopeArg, Object parameters) {
        Scope scope = (Scope) scopeArg;
        // The three lookups run left to right before construction; Dispatchers.IO is the shared
        // pool meant for blocking work.
        return new SessionController((HttpClientHolder) scope.get(Reflection.getOrCreateKotlinClass(HttpClientHolder.class), null, null), (ItemListSource) scope.get(Reflection.getOrCreateKotlinClass(ItemListSource.class), null, null), (SessionRepository) scope.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null), Dispatchers.getIO());
    }

    public SessionModuleFactory() {
        // Arity 2 matches the scope and parameters arguments of invoke.
        super(2);
    }
}
