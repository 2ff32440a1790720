/*
 * Opens the time interval screen with the view model's currently selected interval, read at the
 * moment of the call.
 */
package app.transaction.di

import androidx.navigation.fragment.findNavController
import com.mivetix.wallet.screens.transaction.presentation.TransactionsFragment

/**
 * The interval is serialized into the bundle by ToTimeIntervalAction.
 */
class NavigateToTimeIntervalFirst(private val fragment: TransactionsFragment) : () -> Unit {
    override fun invoke() {
        val interval = fragment.viewModel.selectedInterval
        fragment.findNavController()
            .navigate(ToTimeIntervalAction(interval))
    }
}
