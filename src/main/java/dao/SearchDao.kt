package dao

import app.data2.SearchResult
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the SearchResult table; app.data2.SearchResultDao is its generated implementation.
 */
interface SearchDao {
    suspend fun insertSearchResult(searchResult: SearchResult)
    fun observeWalletResults(): Flow<List<SearchResult>>
    fun loadMarketResults(): List<SearchResult>
}
