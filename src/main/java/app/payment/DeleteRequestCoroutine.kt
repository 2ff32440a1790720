/*
 * Runs one HTTP DELETE through the app's OkHttp client as a cold Flow. Each collection builds the
 * request with params as headers, awaits the enqueued call and rejects non-success codes. It then
 * emits a single object deserialized from the JSON body.
 */
package app.payment

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.EMPTY_REQUEST
import org.json.JSONObject

internal fun DeleteRequestCoroutine(
    client: HttpClient,
    url: String,
    params: Map<String, String>
): Flow<JSONDeserializable> = flow {
    val request =
        Request.Builder().url(url).headers(params.toHeaders()).method("DELETE", EMPTY_REQUEST)
            .build()
    val call = client.okHttpClient.newCall(request)
    // Suspends until the callback resumes the continuation. The same callback is also registered
    // as the cancellation handler, so it is invoked if the coroutine is cancelled while waiting.
    val response = suspendCancellableCoroutine<Response> { continuation ->
        val callback = ContinuationCallback(continuation, call, 3)
        FirebasePerfOkHttpClient.enqueue(call, callback)
        continuation.invokeOnCancellation(callback)
    }
    if (!response.isSuccessful) {
        val apiError = APIError.create(response)
        throw HttpException(response.code, apiError)
    }
    val responseBody = response.body
    val jsonObject = suspendCancellableCoroutine<JSONObject> { continuation ->
        val json = JSONObject(response.body?.string() ?: "{}")
        responseBody?.close()
        continuation.resume(json)
    }
    // The type check sits inside the try, so its IllegalStateException is also rethrown wrapped in
    // JSONDeserializationException.
    val result = try {
        val declaredField = EmptyResponse::class.java.getDeclaredField("b")
        if (declaredField.type != JSONDeserializer::class.java) {
            throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
        }
        (declaredField.get(null) as JSONDeserializer<*>).deserialize(jsonObject)
    } catch (e: Exception) {
        throw JSONDeserializationException(e)
    }
    emit(result)
}
