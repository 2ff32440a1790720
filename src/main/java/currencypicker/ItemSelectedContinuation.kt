/*
 * Emits the coin whose id matches the tapped item to selectedCoin. With no items, no match or a
 * null coin, nothing is emitted.
 */
package currencypicker

import com.mivetix.wallet.screens.main.picker.CurrencyPickerViewModel

internal suspend fun CurrencyPickerViewModel.selectItem(item: PickerItem) {
    val items = items ?: return
    val coin = items.find { it.coin.id == item.id } ?: return
    selectedCoin.emit(coin.coin ?: return)
}
