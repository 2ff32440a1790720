/*
 * Koin definition that builds an ApiHttpClient around a new OkHttpClient, whose only application
 * interceptor is ApiHelper.buildJsonRequest. The scope and parameters are ignored.
 */
package app.payment;

import app.core.ApiHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ClientDefinition extends Lambda<ApiHttpClient> implements Function2<Scope, ParametersHolder, ApiHttpClient> {
    public static final ClientDefinition INSTANCE = new ClientDefinition();

    public ClientDefinition() {
        super(2);
    }

    @Override
    public final ApiHttpClient invoke(Scope scope, ParametersHolder parametersHolder) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Interceptor interceptor = ApiHelper::buildJsonRequest;
        // Adding it to interceptors() before the client is built makes it run on every request
        // this client sends.
        builder.interceptors().add(interceptor);
        return new ApiHttpClient(new OkHttpClient(builder));
    }
}
