/*
 * Picks the currency-picker arguments by transfer mode. SWAP opens the picker with search and the
 * current coins only. BUY also builds a target list from the buy method filter's payment
 * providers, marking a target selectable when some method accepts both the view model's toCoin as
 * source and that target. Any other mode, and a null mode, does nothing.
 */
package app.transfers

import app.observers3.SortKeyComparator
import com.mivetix.wallet.screens.buy.CurrencyPickerItem
import com.mivetix.wallet.screens.transfers.TransfersFragment
import currencypicker2.CurrencyPickerArgs
import com.xgo.wallet.R

/**
 * When the user clicks on the currency picker button, this action will start
 * the selection flow.
 */
class ShowCurrencyPickerAction(val fragment: TransfersFragment) : () -> Unit {
    override fun invoke() {
        when (fragment.viewModel.transferMode.value) {
            TransferMode.SWAP -> {
                val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                // Either coin being null cancels the navigation without any feedback.
                val toCoin = fragment.viewModel.toCoin.value ?: return
                val fromCoin = fragment.viewModel.fromCoin.value ?: return

                navController.navigate(
                    R.id.swapCurrencyPickerFragment,
                    CurrencyPickerArgs(
                        toCoin = toCoin,
                        fromCoin = fromCoin,
                        hasSearch = true,
                        requestCode = 12345,
                        swapType = fragment.args.mode,
                    )
                        .toBundle(),

                    null,
                    null,
                )
            }

            TransferMode.BUY -> {
                val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                val toCoin = fragment.viewModel.toCoin.value ?: return
                val fromCoin = fragment.viewModel.fromCoin.value ?: return
                val swapType = fragment.args.mode

                // supportedSet is built inside with(viewModel), so fiatCode reads the view model's
                // toCoin; return@with yields an empty list when it is null rather than leaving
                // invoke.
                val supportedSet = with(fragment.viewModel) {
                    val config = buyMethodFilter
                    val fiatCode = this.toCoin.value ?: return@with emptyList<CurrencyPickerItem>()

                    // Every method of every provider contributes its targets. distinctBy keeps the
                    // first entry per code before sorting, and a null code counts as one entry
                    // that the filter then drops. A null providers list yields an empty set.
                    config.paymentProviders
                        ?.asSequence()
                        ?.flatMap { it.methods ?: emptyList() }
                        // List supported targets
                        ?.flatMap { it.supportedTarget ?: emptyList() }
                        // Remove duplicate
                        ?.distinctBy { it.code }
                        // Sort
                        ?.sortedWith(SortKeyComparator())
                        ?.filter { it.code != null }
                        ?.map {
                            // The name comes from the matching config coin's currencyInfo, falling
                            // back to the target code. Example: method m1 (source USD, targets BTC
                            // and ETH) and method m2 (source EUR, target SOL) with toCoin USD give
                            // BTC and ETH as selectable, while SOL is listed but not selectable.
                            val coin = config.coins?.firstOrNull { coin -> coin.id == it.code }
                                .let { coin ->
                                    coin?.currencyInfo?.displayName ?: it.code
                                }

                            // If any provider has the currency, mark the currency as selectable
                            val selectable = config.paymentProviders
                                ?.asSequence()
                                ?.flatMap { provider -> provider.methods ?: emptyList() }
                                ?.any { method ->
                                    // The payment method must accept the source currency
                                    val methodAcceptSource = method.supportedSource
                                        ?.any { source -> source.code == fiatCode }
                                        ?: false

                                    // The payment method must accept the target currency
                                    val methodAcceptTarget = methodAcceptSource && (
                                        method.supportedTarget
                                            ?.any { target -> target.code == it.code }
                                            ?: false
                                        )

                                    // If both source and target are supported, the currency is selectable
                                    methodAcceptSource && methodAcceptTarget
                                }
                                ?: false

                            // Each item rescans every provider's methods, so the work grows with
                            // the number of targets times the number of methods.
                            CurrencyPickerItem(
                                code = it.code,
                                name = coin,
                                selectable = selectable,
                            )
                        }
                        ?.toList()
                        ?: emptyList()
                }

                // BUY passes the built list as targetSet, while SWAP passes no set; both use the
                // same request code and have search enabled.
                navController.navigate(
                    R.id.swapCurrencyPickerFragment,
                    CurrencyPickerArgs(
                        toCoin = toCoin,
                        fromCoin = fromCoin,
                        hasSearch = true,
                        requestCode = 12345,
                        swapType = swapType,
                        targetSet = supportedSet.toTypedArray(),
                    )
                        .toBundle(),

                    null,
                    null,
                )
            }

            else -> {}
        }
    }
}
