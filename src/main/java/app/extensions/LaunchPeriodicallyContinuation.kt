package app.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Keeps on running a suspending [block], waiting [intervalMs] after each run, while the coroutine is active.
 *
 * The first iteration starts immediately without any delay.
 */
suspend fun CoroutineScope.launchPeriodically(block: suspend () -> Unit, intervalMs: Long): Unit {
    while (isActive) {
        block()
        // The wait is measured from the end of each run, so the period is run time plus
        // intervalMs.
        delay(intervalMs)
    }
}
