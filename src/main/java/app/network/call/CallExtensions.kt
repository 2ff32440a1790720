/*
 * The exception is delivered through the intercepted continuation, so the caller sees it after
 * redispatch on its own dispatcher.
 */
package app.network.call

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends, then rethrows this exception from a dispatched task.
suspend fun Exception.suspendAndThrow(): Nothing {
  suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
    Dispatchers.Default.dispatch(continuation.context) {
      continuation.intercepted().resumeWithException(this@suspendAndThrow)
    }
    // Tells the runtime the coroutine stays suspended until the dispatched task resumes it.
    COROUTINE_SUSPENDED
  }
}
