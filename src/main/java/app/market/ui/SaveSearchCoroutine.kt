/*
 * Stores the query as a saved search of the market type through the repository's `saveWallet`.
 */
package app.market.ui

import com.mivetix.wallet.screens.market.MarketViewModel

internal suspend fun saveSearch(
    m: MarketViewModel,
    query: String
) {
    m.marketRepository.saveWallet(
        savedSearch = SavedSearch(query = query, searchType = SearchType.market)
    )
}
