/*
 * Sends one JSON POST request and emits the parsed reply into a flow collector, so an instance can
 * serve as a flow builder block. The payload is serialized with a serializer read by reflection.
 * The call is enqueued through the Firebase Performance OkHttp wrapper and awaited by suspension.
 * Non-2xx replies become PaymentValidationException, and 2xx bodies are decoded by a second
 * reflected deserializer.
 */
package app.payment

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import kotlin.coroutines.resume

class JsonPostRequest(
    val httpClient: HttpClient,
    val url: String,
    val headers: Map<String, String>,
    val payload: JsonSerializable
) : suspend (FlowCollector<JsonDeserializable>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<JsonDeserializable>) {
        val request = Request.Builder()
            .apply {
                url(this@JsonPostRequest.url)
                headers(this@JsonPostRequest.headers.toHeaders())
                // Any serialization failure, including the field type check below, is rethrown
                // wrapped in JsonSerializationException.
                val body = try {
                    val mediaType = "application/json".toMediaTypeOrNull()
                    // The serializer is a static field of the payload class, resolved by its field name.
                    val field = PaypalSerializerProvider::class.java.getDeclaredField("a")
                    if (field.type != JsonSerializer::class.java) {
                        throw IllegalStateException("Serializer is not of the type JSONSerializer")
                    }
                    val serializer = field.get(null) as JsonSerializer<JsonSerializable>
                    serializer.serialize(payload).toString().toRequestBody(mediaType)
                } catch (e: Exception) {
                    throw JsonSerializationException(e)
                }
                method("POST", body)
            }
            .build()

        val call = httpClient.okHttpClient.newCall(request)
        // Suspends until the callback resumes the continuation. The callback is also registered as
        // this coroutine's cancellation handler.
        val response = suspendCancellableCoroutine<Response> { continuation ->
            val callback = ContinuationCallback(continuation, call, 1)
            FirebasePerfOkHttpClient.enqueue(call, callback)
            continuation.invokeOnCancellation(callback)
        }

        // isSuccessful covers status codes 200 to 299. Anything else becomes a billing error
        // carrying the status code.
        if (!response.isSuccessful) {
            val error = ApiError.parseBillingError(response)
            throw PaymentValidationException(response.code, error)
        }

        val responseBody = response.body
        val json = suspendCancellableCoroutine<JSONObject> { continuation ->
            val json = JSONObject(response.body?.string() ?: "{}")
            responseBody?.close()
            continuation.resume(json)
        }

        // Failures in reading ResultDeserializer's static field d or in parsing with it become
        // JsonDeserializationException.
        val result = try {
            val field = ResultDeserializer::class.java.getDeclaredField("d")
            if (field.type != JsonDeserializer::class.java) {
                throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
            }
            val deserializer = field.get(null) as JsonDeserializer<JsonDeserializable>
            deserializer.parse(json)
        } catch (e: Exception) {
            throw JsonDeserializationException(e)
        }
        collector.emit(result)
    }
}
