package swaptypes

import com.mivetix.wallet.screens.swap.swapType.SwapTypeItem

/** The swap type row: its title, the selected type and how many types the pair offers. */
data class SwapDisplayState(
    val text: CharSequence,
    val item: SwapTypeItem?,
    val count: Int
)
