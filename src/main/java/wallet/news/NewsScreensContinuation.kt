package wallet.news

import api.dto.CoinMetadata
import app.feed.DataItem
import com.mivetix.wallet.screens.models.NewsItemModel
import java.io.Serializable
import news.buildGroupedNews

/**
 * News items found for [query] (a coin's full name), across all returned groups; null items dropped.
 */
suspend fun NewsRepository.fetchNewsItems(query: String): List<DataItem> = loadNews {
    api.search(
        query = query,
        fiat = "USD",
        includeContent = true,
        pageableSearch = false
    ).data?.news.orEmpty()
}.flatMap { it?.data.orEmpty() }

/**
 * Rows of the news-by-currency list: per coin, its news searched by full name (or id), grouped by
 * buildGroupedNews.
 */
suspend fun NewsRepository.getSymbols(currencyInfo: List<CoinMetadata>): List<Serializable> =
    buildGroupedNews(currencyInfo.map { it to fetchNewsItems(it.fullName ?: it.id) })
        .map { it as Serializable }

/**
 * The article is shown from its own url; the theme and font size are not sent anywhere, as no news
 * endpoint takes them.
 */
@Suppress("UNUSED_PARAMETER")
fun NewsRepository.getNewsDetailed(news: NewsItemModel, isDark: Boolean, fontSize: Float): NewsItemModel = news
