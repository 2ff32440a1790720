package app.data2

/** Stored by constant name (see SearchResultDao.typeToString). */
@Suppress("EnumEntryName")
enum class SearchResultType {
    market,
    wallet,
    watchList
}
