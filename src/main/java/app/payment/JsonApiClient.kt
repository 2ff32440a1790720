/*
 * Sends a JSON POST to a path resolved against the current session's base URL and returns the
 * outcome as a value instead of throwing. postJson builds the request and awaits the OkHttp call
 * through awaitResponse. It rejects non-success status codes with PaymentValidationException and
 * parses the body into a JSONObject wrapped in SuccessResult. Any failure inside that chain is
 * caught and returned as ErrorResult, with client-error validation failures first rewrapped in
 * ClientErrorWrapper using the caller's ErrorSource.
 */
package app.payment

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import errors.ErrorSource
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient as c0_2
import okhttp3.Request
import okhttp3.Call as f_2
import okhttp3.RequestBody
import okhttp3.Response as i0_2
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import util.UrlUtils
import kotlin.coroutines.resume

class JsonApiClient(
    private val client: c0_2,
    private val config: SessionRepository
) {

    suspend fun postJson(
        path: String,
        errorFactory: ErrorSource,
        body: JSONObject?
    ): Any {
        // This runs outside runCatching, so anything thrown while reading the session or building
        // the URL propagates from postJson rather than becoming ErrorResult.
        val session = config.requireSession()
        val url = UrlUtils.buildUrl(
            session.baseUrl,
            path
        )

        // A null body is sent as an empty JSON object, so the request always carries a JSON
        // document.
        val requestBody = RequestBody.create(
            "application/json".toMediaType(),
            body?.toString() ?: "{}"
        )

        val requestBuilder = Request.Builder().apply {
            url(url)
            method("POST", requestBody)
        }
        val request = requestBuilder.build()

        return kotlin.runCatching {
            val call = client.newCall(
                request
            )

            val response = awaitResponse(call)

            if (!response.isSuccessful) {
                val errorInfo = ErrorInfo.fromResponse(response)
                throw PaymentValidationException(
                    response.code,
                    errorInfo
                )
            }

            val json = suspendCancellableCoroutine<JSONObject> { continuation ->
                val responseBody = response.body
                // A missing or empty-string body falls back to an empty JSONObject; text that is
                // not valid JSON makes the JSONObject constructor throw, which ends as
                // ErrorResult.
                val parsed = responseBody?.string()?.let {
                    JSONObject(it)
                } ?: JSONObject("{}")

                responseBody?.close()
                continuation.resume(parsed)
            }
            SuccessResult(json)
        }.getOrElse { throwable ->
            val throwable = if (throwable is PaymentValidationException) {
                if (throwable.isClientError) {
                    ClientErrorWrapper(
                        errorFactory,
                        throwable.error.description
                    )
                } else {
                    throwable
                }
            } else {
                throwable
            }
            ErrorResult(throwable)
        }
    }

    private suspend inline fun awaitResponse(call: f_2) =
        suspendCancellableCoroutine<i0_2> { continuation ->
            val callback = ResponseCallback(continuation, call, 0)
            FirebasePerfOkHttpClient.enqueue(call, callback)
            continuation.invokeOnCancellation(callback)
        }
}
