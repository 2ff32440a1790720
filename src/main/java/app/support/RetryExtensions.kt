package app.support

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay

/**
 * Runs [block], retrying up to [times] attempts in all with [delayMillis] between them when it
 * throws; the failure of the last attempt is rethrown. Cancellation is never retried.
 */
suspend fun <T> runWithRetry(
    times: Int = 3,
    delayMillis: Long = 1_000L,
    block: suspend () -> T,
): T {
    repeat(times - 1) {
        try {
            return block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            delay(delayMillis)
        }
    }
    return block()
}
