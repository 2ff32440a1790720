/*
 * Waits the given milliseconds, then copies target's value at that moment into source.
 */
package app.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay

suspend fun DebounceCoroutine(
    duration: Long,
    source: MutableLiveData<Any?>,
    target: LiveData<Any?>,
) {

    delay(duration)

    source.value = target.value
}
