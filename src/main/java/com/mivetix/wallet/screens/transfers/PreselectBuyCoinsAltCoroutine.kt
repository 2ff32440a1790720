/*
 * Writes coinId into the model's toCoinIdLive, so it must run on the main thread.
 */
package com.mivetix.wallet.screens.transfers

private fun TransfersViewModel.setToCoinId(coinId: String) {
    toCoinIdLive.value = coinId
}
