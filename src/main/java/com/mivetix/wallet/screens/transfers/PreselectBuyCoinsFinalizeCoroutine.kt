package com.mivetix.wallet.screens.transfers

private fun TransfersViewModel.finishBuyCoinsPreselect() {
    // Order: clear, recompute swap state, re-emit selection, then refresh last.
    clearSelection()
    updateSwapState()
    // Re-emit the current selection so observers pick it up again.
    selectionLive.value = selectionLive.value
    refresh()
}
