package app.network.call

/**
 * Cancels the wrapped call each time it is invoked; the cause is never read.
 */
class CancelCallOnError(
  private val call: NetworkCall<Any>
) : (Throwable) -> Unit {
  override fun invoke(cause: Throwable) {
    call.cancel()
  }
}
