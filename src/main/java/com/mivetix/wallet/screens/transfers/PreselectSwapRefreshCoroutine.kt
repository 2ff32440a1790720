/*
 * Runs resetState and then refresh on the model, in that order.
 */
package com.mivetix.wallet.screens.transfers

private fun TransfersViewModel.refreshSwap() {
    resetState()
    refresh()
}
