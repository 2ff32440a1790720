/*
 * Stores new search text on the view model and then reloads, so the list reflects the latest
 * query.
 */
package currencypicker

import com.mivetix.wallet.screens.main.picker.CurrencyPickerViewModel

internal class SearchTextReference(
    private val viewModel: CurrencyPickerViewModel
) : (String) -> Unit {

    override fun invoke(searchText: String) {
        viewModel.searchText = searchText
        viewModel.loadItems()
    }
}
