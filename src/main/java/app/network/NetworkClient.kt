package app.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Network module of the app graph (AppComponent): builds the OkHttp client the API interfaces use.
 */
object NetworkClient {

    /**
     * The auth interceptor (when given) runs first, so the logging interceptor sees the request as
     * it goes out.
     */
    fun buildClient(loggingInterceptor: Interceptor, authInterceptor: Interceptor?): OkHttpClient =
        OkHttpClient.Builder().apply {
            authInterceptor?.let { addInterceptor(it) }
            addInterceptor(loggingInterceptor)
        }.build()
}
