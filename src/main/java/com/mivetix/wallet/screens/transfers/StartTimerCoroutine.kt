package com.mivetix.wallet.screens.transfers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

// Refreshes the model on the main thread every periodMillis while the scope stays active.
private suspend fun CoroutineScope.startTimer(periodMillis: Long, model: TransfersViewModel) {
    if (!isActive) return
    // The first refresh comes one full period after start, not immediately.
    delay(periodMillis)
    while (true) {
        withContext(Dispatchers.Main) {
            model.refresh()
        }
        if (!isActive) return
        // Cancelling the scope makes delay throw, which also ends the loop.
        delay(periodMillis)
    }
}
