package com.mivetix.wallet.screens.transfers

import kotlinx.coroutines.flow.MutableStateFlow

// The names TransfersFragment uses for the screen's classes in app.transfers.

typealias TransfersBaseFragment<B> = app.transfers.TransfersBaseFragment<B>

typealias TransfersFragmentArgs = app.transfers.TransfersFragmentArgs

typealias RequestPrimerSessionIdData = app.transfers.RequestPrimerSessionIdData

/**
 * Which amount field the screen edits: a buy types the source (fiat) amount, a swap the other
 * side (the view model's app.transfers.TransferMode BUY and SWAP).
 */
object TransferMode {
    val SOURCE = app.transfers.TransferMode.BUY
    val TARGET = app.transfers.TransferMode.SWAP
}

/** The swap type row: hidden for the default (floating) rate, shown with its title otherwise. */
sealed class SwapType {
    object Default : SwapType()

    data class Bonus(val name: String, val iconUrl: String?) : SwapType()
}

/**
 * The outcome of one step of the screen (a page load, a checkout, the provider list). Each outcome
 * is handed once to the observer that is collecting when it comes (or the next one to start).
 */
class ResultTrigger<T> {
    private val state = MutableStateFlow<Result<T>?>(null)

    fun succeed(value: T) {
        state.value = Result.success(value)
    }

    fun fail(error: Throwable) {
        state.value = Result.failure(error)
    }

    fun reset() {
        state.value = null
    }

    suspend fun addObserver(
        onSuccess: (T) -> Unit = {},
        onFailure: (Throwable) -> Unit = {},
        doFinally: () -> Unit = {}
    ) {
        state.collect { result ->
            if (result == null) return@collect
            // Taken off first, so an outcome is handled once even when doFinally does not reset.
            state.compareAndSet(result, null)
            result.onSuccess(onSuccess).onFailure(onFailure)
            doFinally()
        }
    }
}
