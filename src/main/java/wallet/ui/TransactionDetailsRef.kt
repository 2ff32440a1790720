/*
 * Opens a transaction's details screen. It first sets the nested transaction graph's start
 * destination to the details screen. It then navigates with the transaction id under "id". The
 * change is made on the controller's graph object itself.
 */
package wallet.ui

import com.mivetix.wallet.ui.BaseChartFragment
import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import app.balance.CoinBalance as TransactionUi
import com.xgo.wallet.R

class TransactionDetailsRef (private val fragment: BaseChartFragment): (TransactionUi) -> Unit {

    override fun invoke(transaction: TransactionUi) {
        with(fragment.findNavController()) {
            // Open the transaction graph directly on the details screen
            (graph.findNode(R.id.transaction_graph, true) as NavGraph)
                .setStartDestination(R.id.transactionDetailedFragment)
            navigate(
                R.id.toTransactions,
                Bundle().apply { putInt("id", transaction.id) }
            )
        }
    }
}
