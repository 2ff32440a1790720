/*
 * Opens the transactions list from the chart screen. It sets the transaction graph's start
 * destination to the transactions fragment, then navigates with a bundle built from
 * TransactionsFragmentArgs with canBack true.
 */
package wallet.ui

import com.mivetix.wallet.ui.BaseChartFragment
import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.transaction.di.TransactionsFragmentArgs
import com.xgo.wallet.R

class ShowAllTransactionsAction(
    private val fragment: BaseChartFragment
) : () -> Unit {

    override fun invoke() {
        val navController = NavHostFragment.findNavController(fragment)
        // The cast requires transaction_graph to be a nested graph, and the start destination
        // change stays on that graph object for later navigations.
        val graph = navController.graph.findNode(R.id.transaction_graph) as NavGraph
        graph.setStartDestination(R.id.transactionsFragment)
        val args = TransactionsFragmentArgs(canBack = true)
        val bundle = Bundle()
        // forCoin takes the args default, since only canBack is set.
        bundle.putString("forCoin", args.forCoin)
        bundle.putBoolean("canBack", args.canBack)
        navController.navigate(R.id.toTransactions, bundle, null, null)
    }

}
