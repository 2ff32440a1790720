/*
 * Maps the first swap-mode list the repository emits to picker items, then publishes them with a
 * flag marking a single choice.
 */
package swaptype

import com.mivetix.wallet.screens.swap.swapType.SwapTypeItem
import com.mivetix.wallet.screens.swap.swapType.SwapTypePickerViewModel
import api.dto.SwapMode
import kotlinx.coroutines.flow.first

internal suspend fun SwapTypePickerViewModel.loadSwapTypeItems() {
    val items = mutableListOf<SwapTypeItem>()
    repository.getSwapModes().first().forEach { mode ->
        val item = when (mode) {
            SwapMode.FIXED -> SwapTypeItem.FIXED
            SwapMode.MARKET -> SwapTypeItem.FLOATING
        }
        items.add(item)
    }
    // The flag is true only when exactly one mode came back, e.g. [MARKET] gives (true,
    // [FLOATING]).
    selectedType.value = Pair(items.size == 1, items)
}
