/*
 * Opens the swap currency picker for the current from and to coins, with search turned off and the
 * view model's picker items passed as the supported set. Nothing happens if either coin is unset.
 */
package app.transfers

import com.mivetix.wallet.screens.transfers.TransfersFragment
import currencypicker2.CurrencyPickerArgs
import com.xgo.wallet.R

class OpenCurrencyPickerAction(
    val fragment: TransfersFragment,
) : () -> Unit {
    override fun invoke() {
        val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
        val toCoin = fragment.viewModel.toCoin.value ?: return
        val fromCoin = fragment.viewModel.fromCoin.value ?: return
        val supportedSet = fragment.viewModel.pickerItems().toTypedArray()
        val transferMode = fragment.args.mode

        // restrictOrigin is true only when transferMode.isNotAnySwap() holds and isSwapAvailable()
        // is true; otherwise the picker gets no origin restriction.
        navController.navigate(
            R.id.swapCurrencyPickerFragment,
            CurrencyPickerArgs(
                toCoin = toCoin,
                fromCoin = fromCoin,
                hasSearch = false,
                requestCode = 12344,
                swapType = transferMode,
                restrictOrigin = transferMode.isNotAnySwap() && fragment.viewModel.isSwapAvailable(),
                supportedSet = supportedSet,
            ).toBundle(),

            null,
            null,
        )
    }
}
