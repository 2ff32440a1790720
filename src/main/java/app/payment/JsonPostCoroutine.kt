/*
 * Sends one JSON POST request and emits the decoded reply. postJson serializes the payload with a
 * serializer read from a static field of RequestModel. It then enqueues the call through
 * FirebasePerfOkHttpClient and suspends until the callback resumes it. A status outside 2xx throws
 * HttpStatusException. Otherwise the body is parsed, decoded with a deserializer read from a
 * static field of ResponseModel, and emitted to the collector. Failures while serializing or
 * decoding are rethrown as JsonSerializationException and JsonDeserializationException.
 */
package app.payment

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import kotlin.coroutines.resume

@Suppress("UNCHECKED_CAST")
internal suspend fun postJson(
    httpClient: HttpClientHolder,
    endpoint: String,
    headers: Map<String, String>,
    payload: RequestPayload,
    collector: FlowCollector<ResponseModel>
) {
    val builder = Request.Builder()
    builder.url(endpoint)
    builder.headers(headers.toHeaders())
    val requestBody: RequestBody
    try {
        val mediaType = "application/json".toMediaTypeOrNull()
        // The serializer is stored in a static field of the request model
        val declaredField = RequestModel::class.java.getDeclaredField("b")
        if (declaredField.type != JSONSerializer::class.java) {
            throw IllegalStateException("Serializer is not of the type JSONSerializer")
        }
        val serializer = declaredField.get(null)
            ?: throw NullPointerException("null cannot be cast to non-null type io.primer.android.core.serialization.json.JSONSerializer<T of io.primer.android.core.serialization.json.JSONSerializationUtils.getSerializer>")
        requestBody = RequestBody.create(
            mediaType,
            (serializer as JSONSerializer<RequestPayload>).serialize(payload).toString()
        )
    } catch (e: Exception) {
        // Every exception from the try block leaves as this one type, including the type-check and
        // null errors thrown above.
        throw JsonSerializationException(e)
    }
    builder.method("POST", requestBody)
    val request = builder.build()
    val call = httpClient.client.newCall(request)
    val response = suspendCancellableCoroutine<Response> { continuation ->
        val callback = CallContinuation(continuation, call, 3)
        FirebasePerfOkHttpClient.enqueue(call, callback)
        // The callback was built with the call and is also the cancellation handler, so cancelling
        // the suspended coroutine reaches it.
        continuation.invokeOnCancellation(callback)
    }
    // isSuccessful covers codes 200 to 299. A 404, for example, throws HttpStatusException(404,
    // ...) before the body is parsed.
    if (!response.isSuccessful) {
        val errorResponse = ErrorResponse.fromResponse(response)
        throw HttpStatusException(response.code, errorResponse)
    }
    val body = response.body
    val jsonObject = suspendCancellableCoroutine<JSONObject> { continuation ->
        val text = response.body?.string()
        // A missing body parses as "{}", an empty object. Text that is not JSON throws here,
        // outside both try blocks, so that error is not wrapped.
        val parsed = JSONObject(text ?: "{}")
        body?.close()
        continuation.resume(parsed)
    }
    val result: ResponseModel
    try {
        // The deserializer is stored in a static field of the response model
        val declaredField = ResponseModel::class.java.getDeclaredField("j")
        if (declaredField.type != JSONDeserializer::class.java) {
            throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
        }
        val deserializer = declaredField.get(null)
            ?: throw NullPointerException("null cannot be cast to non-null type io.primer.android.core.serialization.json.JSONDeserializer<T of io.primer.android.core.serialization.json.JSONSerializationUtils.getDeserializer>")
        result = (deserializer as JSONDeserializer<ResponseModel>).deserialize(jsonObject)
    } catch (e: Exception) {
        throw JsonDeserializationException(e)
    }
    // This is reached only after every step succeeds, so the collector gets exactly one value per
    // call.
    collector.emit(result)
}
