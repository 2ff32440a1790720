/*
 * Handler that cancels the wrapped Retrofit call, ignoring the Throwable it receives.
 */
package app.network.call

import retrofit2.Call

class CancelCallOnError(
  private val call: Call<Any>
) : (Throwable) -> Unit {
  override fun invoke(cause: Throwable) {
    call.cancel()
  }
}
