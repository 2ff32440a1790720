/*
 * Fetches news for the id of the article in the navigation arguments and passes the result to
 * detailedNews.
 */
package news

import com.mivetix.wallet.screens.news.NewsDetailedViewModel

suspend fun loadNews(viewModel: NewsDetailedViewModel, shouldRefresh: Boolean, remainingDays: Float) {
    viewModel.detailedNews.l(
        viewModel.newsRepository.fetchNews(
            viewModel.navArgsLazy.value.news.id.toString(),
            shouldRefresh,
            remainingDays
        )
    )
}
