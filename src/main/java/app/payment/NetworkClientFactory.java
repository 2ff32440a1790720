package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NetworkClientFactory extends Lambda implements Function2 {
    public static final NetworkClientFactory INSTANCE = new NetworkClientFactory();

    public NetworkClientFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // ParentAppIdProvider is resolved unqualified; Koin throws if it is missing, and
        // parameters are ignored.
        return new RepositoryWrapper((ParentAppIdProvider) scope.get(Reflection.getOrCreateKotlinClass(ParentAppIdProvider.class), null, null));
    }
}
