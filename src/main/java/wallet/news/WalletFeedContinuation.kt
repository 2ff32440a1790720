/*
 * Builds a wallet feed from three news requests: search results and hottest items first, then
 * latest items paged by how many latest items the search feed already holds.
 */
package wallet.news

import app.feed.NewsItem

suspend fun NewsRepository.getWalletFeed(
    query: String
): Triple<List<NewsItem>, List<NewsItem>, List<NewsItem>> {
    val hottestRequest = loadNewsAsync {
        api.hottest(
            size = 10,
            page = 0,
            includeContent = false
        ).data?.news.orEmpty()
    }
    val feedRequest = loadNewsAsync {
        api.search(
            query = query,
            fiat = "USD",
            includeContent = true,
            pageableSearch = false
        ).data?.news.orEmpty()
    }
    // A null response body or news list becomes an empty list through orEmpty.
    val feed = feedRequest.await()
    val hottest = hottestRequest.await()
    // The number of latest entries already in the feed is passed as the page of the next request
    val latestCount = feed.filter { it?.type == "latest" }
        .flatMap { it?.data.orEmpty() }
        .size
    // For example, two latest groups holding 3 and 4 items give page 7.
    val latest = loadNews {
        api.latest(
            size = 10,
            page = latestCount,
            content = true
        ).data?.news.orEmpty()
    }
    // Null items are dropped only here, after the latest count is taken.
    return Triple(feed.filterNotNull(), latest.filterNotNull(), hottest.filterNotNull())
}
