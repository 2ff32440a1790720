/*
 * Lists four picker modes, of which only SWAP and SWAP_INVERSED count as swap.
 */
package com.mivetix.wallet.screens.swap.currencyPicker

import androidx.annotation.Keep

@Keep
enum class PickerMode {
    SWAP,
    SWAP_INVERSED,
    BUY,
    ALL,
    ;

    fun isAnySwap() = this === SWAP || this === SWAP_INVERSED

    fun isNotAnySwap() = !isAnySwap()
}
