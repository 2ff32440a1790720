/*
 * Koin definition lambda that resolves a ClientRepository from the scope, with no qualifier or
 * parameters, and wraps it in a new ClientInteractor on every call. The second argument is
 * ignored.
 */
package app.payment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

public final class ClientFactory extends Lambda implements Function2 {
    public static final ClientFactory INSTANCE = new ClientFactory();

    public ClientFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope)p1;
        return new ClientInteractor((ClientRepository)scope.get(Reflection.getOrCreateKotlinClass(ClientRepository.class), null, null));
    }
}
