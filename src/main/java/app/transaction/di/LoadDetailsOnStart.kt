/*
 * Starts the detailed-transaction view model's repeatTransaction on viewModelScope using the
 * model's dispatcher.
 */
package app.transaction.di

import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.transaction.presentation.TransactionDetailedFragment
import kotlinx.coroutines.launch

class LoadDetailsOnStart(private val fragment: TransactionDetailedFragment) : () -> Unit {
    /**
     * Returns at once; the work runs asynchronously and is cancelled with the view model.
     */
    override fun invoke() {
        fragment.viewModel.run {
            viewModelScope.launch(dispatcher) {
                repeatTransaction()
            }
        }
    }
}
