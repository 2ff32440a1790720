package com.mivetix.wallet.screens.swap.swapType

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Kind of swap; stored by constant name in the TransactionItem table.
 */
@Parcelize
enum class SwapTypeItem : Parcelable {
    FLOATING,
    FIXED,
    CONVERT
}
