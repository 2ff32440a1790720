package app.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A special operator. Emits a value from (self) only when more than [intervalMs] milliseconds
 * have passed since the last emitted value; values arriving sooner are dropped.
 *
 * Example:
 * ```
 * throttleFirst(100L)
 * ```
 *
 * **[⚠️WARNING] This operator does NOT delay!**
 *
 * The output is literally the **FIRST** value we had received during the interval.
 */
fun <T> Flow<T>.throttleFirst(intervalMs: Long) = flow {
    // Starting at zero lets the first value through at once.
    var lastTime = 0L
    collect {
        val currentTime = System.currentTimeMillis()
        // Strictly greater, so a value exactly intervalMs after the last emitted one is dropped.
        // Uses wall-clock time, which can jump.
        if (currentTime - lastTime > intervalMs) {
            lastTime = currentTime
            emit(it)
        }
    }
}
