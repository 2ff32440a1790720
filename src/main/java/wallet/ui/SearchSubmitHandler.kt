/*
 * On search submit, stores the query and opens the wallet screen for it, tagged as reached from
 * search.
 */
package wallet.ui

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.screens.wallet.SearchWalletActivity
import com.mivetix.wallet.screens.wallet.WalletActivity
import kotlinx.coroutines.launch

class SearchSubmitHandler(private val activity: SearchWalletActivity) : (String) -> Unit {
    override fun invoke(query: String) {
        val viewModel = activity.viewModel
        // The save is launched and not awaited, so the wallet screen starts without waiting for
        // it.
        viewModel.viewModelScope.launch {
            viewModel.saveSearch(query)
        }
        val walletIntent = Intent(activity, WalletActivity::class.java)
        // The query is passed as the first argument, and the second is left null.
        val walletArgs = WalletActivityArgs(query, null, NavigationSource.SEARCH)
        walletIntent.putExtras(walletArgs.toBundle())
        activity.startActivity(walletIntent)
    }
}
