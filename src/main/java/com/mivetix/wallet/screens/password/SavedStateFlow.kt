package com.mivetix.wallet.screens.password

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A MutableStateFlow over the SavedStateHandle entry [key] (else [initialValue]): it reads the handle's own state flow,
 * so values set on the handle (as the screens do) show here, and every value set on it is written to the handle.
 * (SavedStateHandle.getStateFlow gives a read-only flow.)
 */
fun <T> SavedStateHandle.getMutableStateFlow(key: String, initialValue: T): MutableStateFlow<T> =
    SavedStateFlow(this, key, getStateFlow(key, initialValue), MutableStateFlow(initialValue))

private class SavedStateFlow<T>(
    private val handle: SavedStateHandle,
    private val key: String,
    private val state: StateFlow<T>,
    flow: MutableStateFlow<T>,
) : MutableStateFlow<T> by flow {
    override var value: T
        get() = state.value
        set(value) { handle[key] = value }

    override val replayCache: List<T> get() = state.replayCache

    override suspend fun collect(collector: FlowCollector<T>): Nothing = state.collect(collector)

    override fun compareAndSet(expect: T, update: T): Boolean =
        (state.value == expect).also { if (it) handle[key] = update }

    override suspend fun emit(value: T) { this.value = value }

    override fun tryEmit(value: T): Boolean { this.value = value; return true }
}
