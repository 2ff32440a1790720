/*
 * Launches selectItem for a tapped picker item in the view model's scope with its launchContext,
 * so the suspend selection runs outside the click callback.
 */
package currencypicker

import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.main.picker.CurrencyPickerFragment
import kotlinx.coroutines.launch

internal class ItemSelectedReference(
    private val fragment: CurrencyPickerFragment
) : (PickerItem) -> Unit {

    override fun invoke(item: PickerItem) {
        fragment.viewModel.run {
            viewModelScope.launch(launchContext) {
                selectItem(item)
            }
        }
    }
}
