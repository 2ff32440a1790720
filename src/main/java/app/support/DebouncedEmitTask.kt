package app.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The job DebouncedLaunchObserver launches on each change: after [delayMillis] the target takes
 * the value the source holds then. [completion] is unused (the launch supplies its own).
 */
class DebouncedEmitTask(
    private val delayMillis: Long,
    private val target: MediatorLiveData<Any?>,
    private val source: LiveData<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        target.value = source.value
    }
}
