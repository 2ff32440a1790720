/*
 * Performs a JSON POST and pushes the single decoded reply to a flow collector, letting an
 * instance act as the body of a flow builder. The payload is serialized by reflection, the call is
 * enqueued through the Firebase Performance wrapper and awaited by suspension, the status is
 * checked, and the reply is decoded by reflection. Only the serializer and deserializer sources
 * and the callback class differ from a plain JSON request.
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

class JsonPostSubmit(
    val httpClient: HttpClient,
    val url: String,
    val headers: Map<String, String>,
    val payload: JsonSerializable
) : suspend (FlowCollector<JsonDeserializable>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<JsonDeserializable>) {
        val request = Request.Builder()
            .apply {
                url(this@JsonPostSubmit.url)
                headers(this@JsonPostSubmit.headers.toHeaders())
                // Failures while serializing, such as a missing field or the type mismatch below,
                // surface as JsonSerializationException.
                val body = try {
                    val mediaType = "application/json".toMediaTypeOrNull()
                    // The serializer is a static field of the payload class, resolved by its field name.
                    val field = ResponseSerializerProvider::class.java.getDeclaredField("b")
                    if (field.type != JsonSerializer::class.java) {
                        throw IllegalStateException("Serializer is not of the type JSONSerializer")
                    }
                    val serializer = field.get(null) as JsonSerializer<JsonSerializable>
                    serializer.serialize(payload).toString().toRequestBody(mediaType)
                } catch (e: Exception) {
                    throw JsonSerializationException(e)
                }
                method(
                    "POST", body
                )
            }
            .build()

        val call = httpClient.okHttpClient.newCall(request)
        // The coroutine suspends until the callback resumes it, and cancelling the coroutine hands
        // control to the same callback.
        val response = suspendCancellableCoroutine<Response> { continuation ->
            val callback = CancellableCallback(continuation, call, 3)
            FirebasePerfOkHttpClient.enqueue(call, callback)
            continuation.invokeOnCancellation(callback)
        }

        if (!response.isSuccessful) {
            val error = ApiError.parseBillingError(response)
            throw PaymentValidationException(response.code, error)
        }

        val responseBody = response.body
        // With no body, the reply decodes as an empty JSON object. The body is read in full on the
        // calling thread and then closed.
        val json = suspendCancellableCoroutine<JSONObject> { continuation ->
            val json = JSONObject(response.body?.string() ?: "{}")
            responseBody?.close()
            continuation.resume(json)
        }

        // Errors in reading PostAuthDeserializer's static field j or in parsing with it become
        // JsonDeserializationException.
        val result = try {
            val field = PostAuthDeserializer::class.java.getDeclaredField("j")
            if (field.type != JsonDeserializer::class.java) {
                throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
            }
            val deserializer = field.get(null) as JsonDeserializer<JsonDeserializable>
            deserializer.parse(json)
        } catch (e: Exception) {
            throw JsonDeserializationException(e)
        }
        // Exactly one value is emitted, after which the caller's flow can complete.
        collector.emit(result)
    }
}
