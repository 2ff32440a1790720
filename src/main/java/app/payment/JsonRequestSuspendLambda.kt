/*
 * Performs one JSON POST request as a resumable state machine and emits the deserialized
 * ApiResponse to a collector. invoke and n each create a fresh instance that holds the collector
 * in result. q then moves through four states: 0 serializes the payload, enqueues the call and
 * suspends; 1 checks the response and reads its body into a JSONObject; 2 deserializes and emits;
 * 3 means finished. The fields previous, collector and result carry values across suspensions, and
 * what each holds changes with the state.
 */
package app.payment

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import org.json.JSONObject

class JsonRequestSuspendLambda(
  @JvmField val client: ApiClient,
  @JvmField val url: String,
  @JvmField val headers: Map<String, String>,
  @JvmField val payload: RequestPayload,
  continuation: cq.d_2<Any?>?
) : eq.i_2(2, continuation), kq.p_2<Any?, Any?, Any?> {
  /**
   * Holds the collector while the response is awaited, then the response itself while the body is
   * handed on.
   */
  @JvmField var previous: Any? = null
  @JvmField var collector: yq.g_2<Any?>? = null
  // Suspension point to resume from
  @JvmField var state: Int = 0
  /**
   * Holds the collector argument at first, then the pending call, then the response body stream.
   */
  @JvmField var result: Any? = null

  override fun invoke(o: Any?, o1: Any?): Any? {
    val collectorArg = o as yq.g_2<Any?>?
    val continuation = o1 as cq.d_2<Any?>?
    val lambda = JsonRequestSuspendLambda(client, url, headers, payload, continuation)
    lambda.result = collectorArg
    return lambda.q(zp.z_2.a)
  }

  override fun q(o: Any?): Any? {
    var outcome = o
    val suspended = dq.a_2.COROUTINE_SUSPENDED
    val current = state
    val b: yq.g_2<Any?>?
    var bodyRead = false
    // On resume, states 1 and 2 recover the collector from the field saved before suspending.
    // State 2 also sets bodyRead, so the body is not read a second time.
    if (current != 0) {
      if (current != 1) {
        if (current != 2) {
          if (current != 3) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          zp.m_2.a(outcome)
          return zp.z_2.a
        }
        b = collector
        zp.m_2.a(outcome)
        bodyRead = true
      } else {
        b = previous as yq.g_2<Any?>?
        zp.m_2.a(outcome)
      }
    } else {
      zp.m_2.a(outcome)
      b = result as yq.g_2<Any?>?
      val builder = jr.e0_2.a_2()
      builder.h(url)
      builder.d(jr.x_2.i(headers))

      // Any exception while serializing, including the type check and null-field failures below,
      // is rethrown wrapped in JsonSerializationException.
      val requestBody = try {
        val mediaType = jr.a0_2.b("application/json")
        // The serializer is read from the static field the model class keeps it in
        val declaredField = SerializableRequest::class.java.getDeclaredField("c")
        if (declaredField.type != JSONSerializer::class.java) {
          throw IllegalStateException("Serializer is not of the type JSONSerializer")
        }
        val serializer = declaredField.get(null) ?: throw NullPointerException("null cannot be cast to non-null type io.primer.android.core.serialization.json.JSONSerializer<T of io.primer.android.core.serialization.json.JSONSerializationUtils.getSerializer>")
        jr.h0_2.c(mediaType, (serializer as JSONSerializer<Any?>).serialize(payload).toString())
      } catch (e: Exception) {
        throw JsonSerializationException(e)
      }

      builder.e("POST", requestBody)
      val request = builder.a()
      val call = client.httpClient.a(request)
      result = call
      // The collector and state are saved before the call is enqueued, because the callback may
      // resume this object with the response.
      previous = b
      state = 1
      val continuation = vq.o_2<Any?>(dq.f_2.b(this), 1)
      continuation.v()
      val callback = CallCallback(continuation, call, 2)
      // The call is enqueued through FirebasePerfOkHttpClient with a callback that holds the
      // continuation.
      FirebasePerfOkHttpClient.enqueue(call, callback)
      continuation.x(callback)
      val awaited = continuation.t()
      if (awaited === suspended) {
        return suspended
      }
      outcome = awaited
    }

    if (!bodyRead) {
      val response = outcome as jr.i0_2
      // When response.d() is false, the error body is parsed with ErrorResponse.parser and thrown
      // together with response.e in an HttpRequestException, and nothing is emitted.
      if (!response.d()) {
        val errorBody = ErrorResponse.parser.parse(response)
        throw HttpRequestException(response.e, errorBody)
      }
      val bodyStream = response.h
      result = bodyStream
      previous = response
      collector = b
      state = 2
      val continuation = vq.o_2<Any?>(dq.f_2.b(this), 1)
      continuation.v()
      val responseBody = response.h
      val rawJson = responseBody?.g()
      // An absent body gives the string "{}", so the deserializer then receives an empty
      // JSONObject.
      val parsed = JSONObject(rawJson ?: "{}")
      bodyStream?.close()
      continuation.m(parsed)
      outcome = continuation.t()
      if (outcome === suspended) {
        return suspended
      }
    }

    val jsonObject = outcome as JSONObject
    val deserializedModel: ApiResponse = try {
      val declaredField = SerializableResponse::class.java.getDeclaredField("c")
      if (declaredField.type != JSONDeserializer::class.java) {
        throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
      }
      val deserializer = declaredField.get(null) ?: throw NullPointerException("null cannot be cast to non-null type io.primer.android.core.serialization.json.JSONDeserializer<T of io.primer.android.core.serialization.json.JSONSerializationUtils.getDeserializer>")
      (deserializer as JSONDeserializer<ApiResponse>).deserialize(jsonObject)
    } catch (e: Exception) {
      throw JsonDeserializationException(e)
    }

    // The fields are cleared and state is set to 3 before emitting, so a resume after the emit
    // simply returns.
    result = null
    previous = null
    collector = null
    state = 3
    // The collector must be non-null here, or b!! throws NullPointerException.
    if (b!!.a(deserializedModel, this) === suspended) {
      return suspended
    }
    return zp.z_2.a
  }

  override fun n(d: Any?, continuation: cq.d_2<*>): cq.d_2<zp.z_2> {
    val lambda = JsonRequestSuspendLambda(client, url, headers, payload, continuation as cq.d_2<Any?>)
    lambda.result = d
    return lambda
  }
}
