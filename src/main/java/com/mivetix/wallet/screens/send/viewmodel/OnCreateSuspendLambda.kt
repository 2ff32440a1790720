package com.mivetix.wallet.screens.send.viewmodel

/*
 * Body of the coroutine started from SendViewModel's onCreate: emits Unit to the refresh trigger.
 */
class OnCreateSuspendLambda(private val viewModel: SendViewModel) {
    /**
     * Unit carries no data. Each emission only signals a refresh, and the call suspends as emit
     * does.
     */
    suspend fun invokeSuspend() { viewModel.refreshTrigger.emit(Unit) }
}
