/*
 * Builds a cold Flow that, when collected, POSTs a serialized RequestBodyWrapper with the given
 * headers and emits one PostResponse. It gets its serializer and deserializer by reflection from
 * static fields of RequestSerializers and ResponseDeserializers, and checks the type of each
 * before use. Unlike JsonApiClient, it throws failures into the collector. Serialization and
 * deserialization errors are wrapped in their own exception types, and non-success status codes
 * raise PaymentValidationException. The file-private awaitResponse suspends on the enqueued call.
 */
package app.payment

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.Call as f_2
import okhttp3.RequestBody
import okhttp3.Response as i0_2
import okhttp3.Headers.Companion.toHeaders
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import kotlin.coroutines.resume

internal fun JsonPostRequest2(
    httpClient: NetworkModule,
    url: String,
    headers: Map<String, String>,
    requestBody: RequestBodyWrapper
): Flow<PostResponse> = flow {
    val requestBuilder = Request.Builder().apply {
        url(url)
        headers(headers.toHeaders())
    }
    val body = try {
        val mediaType = "application/json".toMediaType()
        // The serializer is read reflectively from a static field
        val declaredField = RequestSerializers::class.java.getDeclaredField("b")
        // This check guards the unchecked cast below; a mismatch, a missing field or a serializer
        // failure all end up wrapped as RequestSerializationException by the catch.
        if (declaredField.type != JSONSerializer::class.java) {
            throw IllegalStateException("Serializer is not of the type JSONSerializer")
        }
        // Passing null to get reads the field statically, so the field is expected to be static.
        val serializer = declaredField.get(null) as JSONSerializer<RequestBodyWrapper>
        RequestBody.create(
            mediaType,
            serializer.serialize(requestBody).toString()
        )
    } catch (e: Exception) {
        throw RequestSerializationException(e)
    }
    requestBuilder.method("POST", body)
    val call = httpClient.client.newCall(
        requestBuilder.build()
    )
    // Nothing here runs until collection, and each new collection rebuilds and resends the
    // request.
    val response = awaitResponse(call)
    if (!response.isSuccessful) {
        val errorInfo = ErrorInfo.fromResponse(response)
        throw PaymentValidationException(
            response.code,
            errorInfo
        )
    }
    val responseBody = response.body
    // A null body yields an empty JSONObject, which is then handed to the deserializer.
    val json = suspendCancellableCoroutine<JSONObject> { continuation ->
        val parsed = responseBody?.string()?.let {
            JSONObject(it)
        } ?: JSONObject("{}")
        responseBody?.close()
        continuation.resume(parsed)
    }
    // As with serialization, a wrong field type, a missing field or a deserializer error is
    // rethrown as ResponseDeserializationException.
    val r = try {
        // The deserializer is read reflectively from a static field
        val declaredField = ResponseDeserializers::class.java.getDeclaredField("i")
        if (declaredField.type != JSONDeserializer::class.java) {
            throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
        }
        val deserializer = declaredField.get(null) as JSONDeserializer<PostResponse>
        deserializer.deserialize(json)
    } catch (e: Exception) {
        throw ResponseDeserializationException(e)
    }
    // Exactly one value is emitted, after which the flow completes.
    emit(r)
}

private suspend inline fun awaitResponse(call: f_2) =
    suspendCancellableCoroutine<i0_2> { continuation ->
        val callback = ContinuationCallback(continuation, call, 1)
        FirebasePerfOkHttpClient.enqueue(call, callback)
        continuation.invokeOnCancellation(callback)
    }
