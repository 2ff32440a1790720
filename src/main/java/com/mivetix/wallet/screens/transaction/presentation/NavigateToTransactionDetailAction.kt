/*
 * Navigates from the transactions list to the detail screen for a tapped balance item.
 */
package com.mivetix.wallet.screens.transaction.presentation

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.xgo.wallet.R
import app.balance.CoinBalance

class NavigateToTransactionDetailAction(private val fragment: TransactionsFragment) :
    Function1<CoinBalance, Unit> {
    override fun invoke(it: CoinBalance) {
        // The item's id travels under the bundle key "id", and the navigation options and
        // navigator extras are both null.
        fragment.findNavController().navigate(
            R.id.action_transactionsFragment_to_transactionDetailedFragment,
            Bundle().apply { putInt("id", it.id) }, null, null)
    }
}
