package wallet.news

import app.support.ResourceStrings
import wallet.api.NewsApi

/**
 * News feed source; the feed requests themselves are in WalletFeedContinuation.kt.
 */
class NewsRepository(
    val api: NewsApi,
    val resources: ResourceStrings
)
