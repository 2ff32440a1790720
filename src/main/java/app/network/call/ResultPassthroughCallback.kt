package app.network.call

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes with the whole response, unsuccessful statuses included; only failure() resumes with an
 * exception.
 */
internal class ResultPassthroughCallback(
  private val continuation: CancellableContinuation<Any>
) : CallCallback<Any> {
  override fun failure(e: Throwable) {
    continuation.resumeWithException(e)
  }

  override fun continuation(call: NetworkCall<Any>, response: NetworkResponse<Any>) {
    continuation.resume(response)
  }
}
