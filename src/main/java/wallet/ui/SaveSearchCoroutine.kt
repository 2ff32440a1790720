package wallet.ui

import app.data2.SaveKind
import app.data2.SaveWalletRequest
import com.mivetix.wallet.screens.wallet.SearchWalletViewModel

/**
 * Stores the query as a saved search of kind wallet.
 */
suspend fun SearchWalletViewModel.saveSearch(query: String) {
    repository.saveWallet(SaveWalletRequest(query, SaveKind.wallet))
}
