/*
 * Merges two LiveData sources, emitting once both hold a non-null value and again on each later
 * change of either.
 */
package app.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <A, B> zip(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
    return MediatorLiveData<Pair<A, B>>().also {
        var currentA: A? = null
        var currentB: B? = null
        // A null from either source counts as no value yet; a=1 then b=null emits nothing, then
        // b=2 emits (1, 2).
        it.addSource(a) { valueA ->
            currentA = valueA
            val valueB = currentB ?: return@addSource
            it.value = Pair(valueA, valueB)
        }
        it.addSource(b) { valueB ->
            currentB = valueB
            val valueA = currentA ?: return@addSource
            it.value = Pair(valueA, valueB)
        }
    }
}

/**
 * Same gating as zip, applying combine to the latest pair.
 */
fun <A, B, C> combine(a: LiveData<A>, b: LiveData<B>, combine: (a: A, b: B) -> C): LiveData<C> {
    return MediatorLiveData<C>().also {
        var currentA: A? = null
        var currentB: B? = null
        it.addSource(a) { valueA ->
            currentA = valueA
            val valueB = currentB ?: return@addSource
            it.value = combine(valueA, valueB)
        }
        it.addSource(b) { valueB ->
            currentB = valueB
            val valueA = currentA ?: return@addSource
            it.value = combine(valueA, valueB)
        }
    }
}
