package app.network.call

/**
 * Cancels the wrapped call on any invocation; the cause is ignored.
 */
class CancelCallOnCancel(
  private val call: NetworkCall<Any>
) : (Throwable) -> Unit {
  override fun invoke(cause: Throwable) {
    call.cancel()
  }
}
