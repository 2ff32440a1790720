/*
 * Holds a picker entry's title, its chosen type and how many types are available.
 */
package swaptype

import com.mivetix.wallet.screens.swap.swapType.SwapTypeItem

data class SwapTypeState(
    val title: CharSequence,
    val typeItem: SwapTypeItem,
    val availableTypesCount: Int
)
