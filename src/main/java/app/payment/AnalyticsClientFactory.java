/*
 * Koin definition lambda that builds an AnalyticsDataSource for the scope asking for it. It
 * resolves the NetworkClient bound under the "ANALYTICS_HTTP_CLIENT" name and wraps it. One shared
 * instance is exposed for registration.
 */
package app.payment;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class AnalyticsClientFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final AnalyticsClientFactory instance = new AnalyticsClientFactory();

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {


        Scope scope = (Scope) scopeObject;

        ParametersHolder parameters = (ParametersHolder) parametersObject;

        // The lookup is by this name, so a NetworkClient bound without a qualifier is not the one
        // injected here.
        StringQualifier qualifier = QualifierKt.named("ANALYTICS_HTTP_CLIENT");

        NetworkClient client =
                (NetworkClient) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NetworkClient.class), qualifier, null);


        return new AnalyticsDataSource(client);

    }

    public AnalyticsClientFactory() {
        super(2);
    }

}
