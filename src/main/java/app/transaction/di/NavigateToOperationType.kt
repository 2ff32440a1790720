/*
 * Opens the operation type screen, passing the currently selected operation and a fixed request
 * code in a hand-built argument bundle.
 */
package app.transaction.di

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import com.mivetix.wallet.screens.transaction.presentation.TransactionsFragment
import com.xgo.wallet.R

class NavigateToOperationType(private val fragment: TransactionsFragment) : () -> Unit {
    override fun invoke() {
        val navController = fragment.findNavController()
        // The value may be null, and putString then stores null under "selected".
        val selected = fragment.viewModel.operationInput.value
        val bundle = Bundle()
        // The receiving screen reads these two keys, so they must match its argument names
        // exactly.
        bundle.putInt("reqID", 12)
        bundle.putString("selected", selected)
        // No nav options or extras are given, so the navigation graph's defaults apply.
        navController.navigate(R.id.toOperationTypeFragment, bundle, null, null)
    }
}
