/*
 * Runs a GET request to endpoint with the given headers as the body of a flow, then turns the JSON
 * reply into ResponseData and emits it once. The call is enqueued through Firebase performance
 * monitoring, and the coroutine suspends until ResponseCallback resumes it.
 */
package app.payment

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

class ApiCallCoroutine(
    @JvmField val client: HttpClient,
    @JvmField val endpoint: String,
    @JvmField val headers: Map<String, String>
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val request = Request.Builder()
            .url(endpoint)
            .headers(headers.toHeaders())
            .get()
            .build()
        val call = client.okHttpClient.newCall(request)
        val response = suspendCancellableCoroutine<Response> { continuation ->
            val callback = ResponseCallback(continuation, call, 0)
            FirebasePerfOkHttpClient.enqueue(call, callback)
            // The same callback is registered as the cancellation handler, so cancelling the
            // collector is passed on to it.
            continuation.invokeOnCancellation(callback)
        }
        // Any status outside 200..299 throws here before the body is read, so failed replies never
        // reach deserialization.
        if (!response.isSuccessful) {
            val error = ErrorResponse.fromResponse(response)
            throw HttpException(response.code, error)
        }
        val responseBody = response.body
        val json = suspendCancellableCoroutine<JSONObject> { continuation ->
            val jsonObject = JSONObject(response.body?.string() ?: "{}")
            responseBody?.close()
            continuation.resume(jsonObject)
        }
        val data: ResponseData = try {
            // The deserializer comes from the static field i of ResponseModel, and the field's
            // declared type is checked first; that check failing, like any parse error, surfaces
            // as DeserializationException.
            val declaredField = ResponseModel::class.java.getDeclaredField("i")
            if (declaredField.type != JSONDeserializer::class.java) {
                throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
            }
            @Suppress("UNCHECKED_CAST")
            val deserializer = declaredField.get(null) as JSONDeserializer<ResponseData>
            deserializer.deserialize(json)
        } catch (e: Exception) {
            throw DeserializationException(e)
        }
        collector.emit(data)
    }
}
