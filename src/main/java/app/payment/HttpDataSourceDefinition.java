/*
 * Koin definition that builds an HttpDataSource over the ApiHttpClient resolved from the calling
 * scope.
 */
package app.payment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class HttpDataSourceDefinition extends Lambda<HttpDataSource> implements Function2<Scope, ParametersHolder, HttpDataSource> {
    public static final HttpDataSourceDefinition INSTANCE = new HttpDataSourceDefinition();

    public HttpDataSourceDefinition() {
        super(2);
    }

    @Override
    public final HttpDataSource invoke(Scope scope, ParametersHolder it) {
        // No qualifier or parameters are passed, so the default ApiHttpClient definition is used.
        // Resolution fails if the scope has none.
        return new HttpDataSource((ApiHttpClient) scope.get(Reflection.getOrCreateKotlinClass(ApiHttpClient.class), null, null));
    }
}
