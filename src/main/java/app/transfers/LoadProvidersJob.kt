/*
 * Loads payment providers and wallet coins on the IO dispatcher and feeds them into the view
 * model's buy method filter. It then reloads coins and either refreshes the state or falls back to
 * preselecting swap.
 */
package app.transfers

import app.extensions.isNotNullOrEmpty
import app.support.retry
import com.mivetix.wallet.screens.swap.currencyPicker.PickerMode
import com.mivetix.wallet.screens.transfers.TransfersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadProvidersJob(private val model: TransfersViewModel) {
    suspend fun run() {
        return withContext(Dispatchers.IO) {
            val providers = retry(model.addressRepository::getProviders, countRetry = 5)

            val coins = model.coinsRepository.getWalletCoins()

            model.buyMethodFilter.also {
                it.coins = coins
                // Providers without methods are left out of the filter.
                it.paymentProviders = providers.filter { p -> p.methods.isNotNullOrEmpty() }
            }

            val paymentAvailable = providers.any { p ->
                p.methods.isNotNullOrEmpty()
            }

            model.loadCoins()

            // Refreshes when any provider has a method, the screen is not in swap mode, or the
            // picker is in buy mode; only swap mode with no payment methods and a non-buy picker
            // resets to a preselected swap.
            if (paymentAvailable ||
                !model.isSwapMode() ||
                model.pickerArgs().mode == PickerMode.BUY
            ) {
                model.isLoading.postValue(true)
                model.updateState()
            } else {
                model.preselectSwap()
                model.resetInputs()
            }
        }
    }
}
