package app.network.call

import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes with the whole response, unsuccessful statuses included; only onFailure() resumes with an
 * exception.
 */
internal class ResultPassthroughCallback(
  private val continuation: CancellableContinuation<Any>
) : Callback<Any> {
  override fun onFailure(call: Call<Any>, t: Throwable) {
    continuation.resumeWithException(t)
  }

  override fun onResponse(call: Call<Any>, response: Response<Any>) {
    continuation.resume(response)
  }
}
