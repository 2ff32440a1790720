/*
 * Hosts the transaction navigation graph in a popup layout. On first creation it can jump straight
 * to one transaction's details. The id comes from the launch intent's extras, read lazily as
 * navigation arguments. A nonzero id opens the detail destination and pops the transactions list
 * off the back stack.
 */
package com.mivetix.wallet.screens.transaction.presentation

import android.os.Bundle
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.xgo.wallet.R
import app.transaction.di.TransactionActivityArgs
import app.transaction.di.TransactionActivityBase

class TransactionActivity : TransactionActivityBase(
    R.navigation.transaction_nav_graph,
    R.layout.popup_activity,
) {

    private val viewModel by NavArgsLazy(TransactionActivityArgs::class) {
        // A present intent without extras throws here, while a null intent falls through to the
        // check below and throws with its own message.
        val extras = intent?.let { intent ->
            intent.extras ?: throw IllegalStateException("Activity $this has null extras in $intent")
        }
        extras ?: throw IllegalStateException("Activity $this has a null Intent")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An id of 0 means no transaction to open directly
        viewModel.id.takeIf { it != 0 && savedInstanceState == null }?.let { id ->
            val host = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
            // On recreation the restored back stack already holds the detail screen, so navigating
            // again would stack a duplicate.
            val bundle = Bundle().apply { putInt("id", id) }

            // Popping transactionsFragment inclusively means back from the details does not return
            // to the list.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.transactionsFragment, true)
                .build()

            host.navController.navigate(
                R.id.transactionDetailedFragment,
                bundle,
                navOptions,
            )
        }
    }
}
