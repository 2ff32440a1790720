/*
 * Bridges a network call callback to a coroutine. A transport failure, an unsuccessful response or
 * a missing body resumes the continuation with an exception, and only a successful response with a
 * non-null body resumes it with that body.
 */
package app.network.call

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
internal class ContinuationCallback (
  private val continuation: CancellableContinuation<Any>
) : CallCallback<Any> {

  override fun failure(e: Throwable) {
    continuation.resumeWithException(e)
  }

  override fun continuation(call: NetworkCall<Any>, response: NetworkResponse<Any>) {
    if (response.isSuccessful) {
      val body = response.body
      if (body == null) {
        // The request must carry a MethodInvocation tag, or the !! throws here instead of
        // resuming; the tag names the method for the message.
        val invocation = call.request().tag(MethodInvocation::class.java)!!
        val method = invocation.method
        val e = KotlinNullPointerException("Response from " +
                method.declaringClass.name +
                '.' +
                method.name +
                " was null" +
                " but response body type was declared as non-null")
        continuation.resumeWithException(e)
      } else {
        continuation.resume(body)
      }
    } else {
      // Passes the whole response into the ResponseException.
      continuation.resumeWithException(ResponseException(response))
    }
  }
}
