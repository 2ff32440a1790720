/*
 * Adds a JSON POST to HttpClient as a cold Flow that does nothing until it is collected and then
 * emits one deserialized response. The request body is serialized by a serializer that is read
 * reflectively from a static field. The call is enqueued through Firebase Performance's OkHttp
 * wrapper, and the coroutine suspends until the callback resumes it. A non-2xx status throws
 * HttpErrorException. A successful body is parsed into a JSONObject and deserialized the same
 * reflective way. Failures in either conversion are wrapped in RequestSerializationException or
 * ResponseDeserializationException.
 */
package app.payment

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * Posts [request] as JSON to [url] and emits the deserialized response body.
 */
internal fun HttpClient.post(
    url: String,
    headers: Map<String, String>,
    request: ApiRequestBody
): Flow<ApiResponse> = flow {
    val builder = Request.Builder()
    builder.url(url)
    builder.headers(headers.toHeaders())
    val body: RequestBody = try {
        val mediaType = "application/json".toMediaType()
        // The serializer is read reflectively from a static field of the request model.
        val serializerField = SerializableApiRequest::class.java.getDeclaredField("f")
        // Checks the field type first so the cast below cannot fail on an unexpected type.
        if (serializerField.type != RequestSerializer::class.java) {
            throw IllegalStateException("Serializer is not of the type JSONSerializer")
        }
        @Suppress("UNCHECKED_CAST")
        val serializer = serializerField.get(null) as RequestSerializer
        RequestBody.create(mediaType, serializer.serialize(request).toString())
    } catch (e: Exception) {
        throw RequestSerializationException(e)
    }
    builder.method("POST", body)
    val call = okHttpClient.newCall(builder.build())

    // The same callback is registered as the cancellation handler, so cancelling the collecting
    // coroutine reaches the pending call.
    val response = suspendCancellableCoroutine<Response> { continuation ->
        val callback = CallResumeCallback(continuation, call, 1)
        FirebasePerfOkHttpClient.enqueue(call, callback)
        continuation.invokeOnCancellation(callback)
    }
    // isSuccessful covers codes 200 to 299, so a 404, for example, throws HttpErrorException with
    // code 404 and the parsed ApiError.
    if (!response.isSuccessful) {
        val error = ApiError.fromResponse(response)
        throw HttpErrorException(response.code, error)
    }

    val responseBody = response.body
    val json = suspendCancellableCoroutine<JSONObject> { continuation ->
        val jsonObject = JSONObject(response.body?.string() ?: "{}")
        responseBody?.close()
        continuation.resume(jsonObject)
    }

    val result = try {
        // The deserializer is read reflectively from a static field of the response model.
        val deserializerField = DeserializableApiResponse::class.java.getDeclaredField("c")
        if (deserializerField.type != ResponseDeserializer::class.java) {
            throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
        }
        @Suppress("UNCHECKED_CAST")
        val deserializer = deserializerField.get(null) as ResponseDeserializer<ApiResponse>
        deserializer.deserialize(json)
    } catch (e: Exception) {
        throw ResponseDeserializationException(e)
    }
    // Emits exactly once per collection, after both conversions have succeeded.
    emit(result)
}
