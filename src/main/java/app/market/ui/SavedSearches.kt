package app.market.ui

import app.data2.SearchResult
import app.data2.SearchResultType
import app.wallet.coins.CoinsDataSource
import app.wallet.coins.CoinsRepository2

/** The list a recent search was made in. */
typealias SearchType = SearchResultType

/** A recent-search row: the query (coin id) and the list it was made in. */
fun SavedSearch(query: String, searchType: SearchType): SearchResult = SearchResult(query, searchType)

/** Stores a recent search in the coins store's search history. */
suspend fun CoinsRepository2.saveWallet(savedSearch: SearchResult) {
    (this as CoinsDataSource).insertSearch(savedSearch)
}
