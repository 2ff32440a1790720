/*
 * An OkHttp interceptor that records each request URL under the Crashlytics custom key "request"
 * before the call, then logs failures through Timber and returns or rethrows the outcome
 * unchanged.
 */
package app.support

import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.HttpException
import timber.log.Timber

class LoggingInterceptor(private val crashReporter: CrashlyticsTree) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val requestStr = request.url.toString()

        val crashlytics = FirebaseCrashlytics.getInstance()

        // The key is set before proceed so that a crash during the call carries the latest URL;
        // concurrent calls overwrite the same key.
        crashlytics.setCustomKey("request", requestStr)

        val response = try {
            chain.proceed(request)
        } catch (ex: Exception) {
            Timber.d("request: $requestStr, error: ${ex::class.simpleName}, ${ex.message}")
            // Unauthorized responses are expected and not reported.
            if (ex is HttpException && ex.code() == 401) {
            } else {
                Timber.e(ex)
            }
            throw ex
        }
        val code = response.code
        // Non-2xx responses only get a debug line; they are passed on as they are, not turned into
        // exceptions.
        if (!response.isSuccessful) {
            Timber.d("request: $requestStr, code: $code, ${response.message}")
        }
        return response
    }
}
