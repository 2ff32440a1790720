/*
 * Sends requestData as a JSON POST, suspends until the response arrives, and emits the
 * deserialized body into the flow. The serializer and deserializer come by reflection from static
 * fields of PostRequestData and PostResponseData. Any failure in those steps is wrapped in
 * JsonSerializationException or JsonDeserializationException, and a non-success status throws
 * PaymentValidationException, so nothing is emitted.
 */
package app.payment

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.lang.reflect.Field
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject

internal suspend fun <T : PlainMarker> FlowCollector<T>.postRequest(
    client: HttpClientHolder,
    url: String,
    headers: Map<String, String>,
    requestData: RequestData
) {
    val request = Request.Builder().apply {
        url(url)
        headers(headers.toHeaders())

        val bodyVal = try {
            val mediaType = "application/json".toMediaTypeOrNull()
            // The serializer is kept in a static field of the request type.
            val serializerField: Field = PostRequestData::class.java.getDeclaredField("j")
            // The check compares against the exact class, so a field declared as a subtype is
            // rejected too.
            if (serializerField.type != JsonSerializer::class.java) {
                throw IllegalStateException("Serializer is not of the type JSONSerializer")
            }
            RequestBody.create(
                mediaType,
                (serializerField.get(null) as JsonSerializer).serialize(requestData).toString()
            )
        } catch (e: Exception) {
            // This also wraps the IllegalStateException thrown above.
            throw JsonSerializationException(e)
        }

        method("POST", bodyVal)
    }.build()

    val call = client.httpClient.newCall(request)
    val response = suspendCancellableCoroutine<Response> {
        // One CallContinuation is both the enqueue callback and the cancellation handler, so
        // cancelling the coroutine reaches the same object that handles the call.
        CallContinuation(it, call).apply {
            FirebasePerfOkHttpClient.enqueue(call, this)
            it.invokeOnCancellation(this)
        }
    }

    if (response.isSuccessful.not()) {
        throw PaymentValidationException(
            response.code,
            ErrorResult.fromResponse(response)
        )
    }

    val responseBody = response.body
    val jsonBody = suspendCancellableCoroutine<JSONObject> {
        // A missing body becomes an empty JSON object.
        val json = response.body?.string()
        it.resume(
            JSONObject(json ?: "{}").apply {
                responseBody?.close()
            }
        )
    }

    val responseData = try {
        // The deserializer is kept in a static field of the response type.
        val deserializerField: Field = PostResponseData::class.java.getDeclaredField("d")
        if (deserializerField.type != JsonDeserializer::class.java) {
            throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
        }
        (deserializerField.get(null) as JsonDeserializer).deserialize(jsonBody)
    } catch (e: Exception) {
        throw JsonDeserializationException(e)
    }

    // The cast is unchecked; a mismatched T only fails where the collector uses the value.
    emit(
        responseData as T
    )
}
