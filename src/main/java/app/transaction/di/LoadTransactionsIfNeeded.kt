/*
 * Starts syncWalletTypeId on the transactions view model's scope, but only when the feature flag
 * check reports the feature as absent.
 */
package app.transaction.di

import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.transaction.presentation.TransactionsFragment
import kotlinx.coroutines.launch

class LoadTransactionsIfNeeded(private val fragment: TransactionsFragment) : () -> Unit {
    override fun invoke() {
        val model = fragment.viewModel
        // When hasFeature() returns true nothing is launched at all.
        if (model.featureFlags.hasFeature().not()) {
            model.run {
                viewModelScope.launch(dispatcher) {
                    syncWalletTypeId()
                }
            }
        }
    }
}
