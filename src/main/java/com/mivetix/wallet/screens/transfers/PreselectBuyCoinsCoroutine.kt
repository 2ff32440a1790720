/*
 * Writes coinId into fromCoinIdLive, so it must run on the main thread.
 */
package com.mivetix.wallet.screens.transfers

private fun TransfersViewModel.setFromCoinId(coinId: String) {
    fromCoinIdLive.value = coinId
}
