/*
 * Records a query in the search history through the repository, tagged with the wallet result
 * type.
 */
package wallet.ui

import app.data2.SearchResult
import app.data2.SearchResultType
import com.mivetix.wallet.screens.wallet.SearchWalletViewModel

suspend fun SearchWalletViewModel.saveSearch(query: String) {
    repository.insertSearch(SearchResult(query, SearchResultType.wallet))
}
