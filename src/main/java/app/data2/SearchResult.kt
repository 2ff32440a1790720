package app.data2

/**
 * Row of the SearchResult table: a coin id and the list it was picked from.
 */
data class SearchResult(
    @JvmField val id: String,
    @JvmField val type: SearchResultType
)
