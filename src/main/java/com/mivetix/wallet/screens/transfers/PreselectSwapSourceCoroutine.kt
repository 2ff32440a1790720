/*
 * Sets fromCoinIdLive to the string the shared reference holds at call time.
 */
package com.mivetix.wallet.screens.transfers

import kotlin.jvm.internal.Ref

private fun TransfersViewModel.setFromCoin(coinId: Ref.ObjectRef<String>) {
    fromCoinIdLive.value = coinId.element
}
