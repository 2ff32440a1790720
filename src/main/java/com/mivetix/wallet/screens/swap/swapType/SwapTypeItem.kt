package com.mivetix.wallet.screens.swap.swapType

import android.os.Parcelable
import com.xgo.wallet.R
import kotlinx.parcelize.Parcelize

/**
 * Kind of swap; stored by constant name in the TransactionItem table. Each kind carries the texts
 * and icon of its row in the swap type picker.
 */
@Parcelize
enum class SwapTypeItem(
    val title: Int,
    val description: Int?,
    val icon: Int?,
    val secondaryDescription: Int?,
    val helpText: Int?
) : Parcelable {
    FLOATING(
        R.string.swap_type_floating_title,
        R.string.swap_type_floating_description,
        R.drawable.ic_swap_switch,
        R.string.swap_type_floating_secondary,
        null
    ),
    FIXED(
        R.string.swap_type_fixed_title,
        R.string.swap_type_fixed_description,
        R.drawable.ic_swap_switch,
        null,
        R.string.swap_type_fixed_help
    ),
    CONVERT(
        R.string.convert,
        R.string.swap_type_convert_description,
        R.drawable.ic_swap_white,
        null,
        null
    )
}
