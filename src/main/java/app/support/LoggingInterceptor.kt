package app.support

import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.Interceptor
import okhttp3.Response
import app.network.call.h_2
import ss.a_2

/**
 * Tags Crashlytics with each request URL and logs failures. Every exception is rethrown unchanged.
 */
class LoggingInterceptor(private val crashReporter: CrashlyticsTree) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val requestStr = request.url.b()

        val crashlytics = FirebaseCrashlytics.getInstance()

        // Each request overwrites the key, so a crash report shows the latest URL.
        crashlytics.setCustomKey("request", requestStr)

        val response = try {
            chain.proceed(request)
        } catch (ex: Exception) {
            a_2.a.a("request: $requestStr, error: ${ex::class.simpleName}, ${ex.message}")
            // Unauthorized responses are expected and not reported.
            if (ex is h_2 && ex.a == 401) {
            } else {
                a_2.a.d(ex)
            }
            throw ex
        }
        val code = response.code
        // Unsuccessful responses are only logged and are still returned to the caller.
        if (!response.isSuccessful) {
            a_2.a.a("request: $requestStr, code: $code, ${response.message}")
        }
        return response
    }
}
