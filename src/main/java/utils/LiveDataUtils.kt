package utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.support.MoneyFormatter
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.support.DebouncedLaunchObserver
import kotlin.jvm.internal.Ref

/** The latest values of [a] and [b], emitted on every change of either (a side without a value is null). */
fun <A, B> combinePair(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A?, B?>> =
    MediatorLiveData<Pair<A?, B?>>().apply {
        addSource(a) { value = Pair(it, b.value) }
        addSource(b) { value = Pair(a.value, it) }
    }

/**
 * [combine] of the latest values of [a] and [b], on every change once both have emitted
 * (a null value counts as emitted).
 */
@Suppress("UNCHECKED_CAST")
fun <A, B, C> combineWith(a: LiveData<A>, b: LiveData<B>, combine: (A, B) -> C): LiveData<C> =
    MediatorLiveData<C>().apply {
        var hasA = false
        var hasB = false
        var lastA: A? = null
        var lastB: B? = null
        addSource(a) {
            lastA = it
            hasA = true
            if (hasB) value = combine(it, lastB as B)
        }
        addSource(b) {
            lastB = it
            hasB = true
            if (hasA) value = combine(lastA as A, it)
        }
    }

/** Emits a value only after [timeoutMs] passed without a newer one. */
fun <T> LiveData<T>.debounce(timeoutMs: Long, scope: CoroutineScope): LiveData<T> {
    val source = this
    return MediatorLiveData<T>().apply {
        addSource(source, DebouncedLaunchObserver(Ref.ObjectRef<Job>(), scope, timeoutMs, this, source))
    }
}

fun BigDecimal?.isPositive(): Boolean = MoneyFormatter.isPositive(this)
