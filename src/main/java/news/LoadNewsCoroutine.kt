/*
 * Fetches the coin's news on a background dispatcher, publishes the mapped items, then hides the
 * preloader.
 */
package news

import com.mivetix.wallet.screens.models.NewsItemModel
import com.mivetix.wallet.screens.news.NewsCoinViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wallet.news.fetchNewsItems

suspend fun loadNews(viewModel: NewsCoinViewModel) = withContext(Dispatchers.Default) {
    val items = viewModel.items
    items.postValue(viewModel.repository.fetchNewsItems((viewModel.savedArgs.value as NewsCoinFragmentArgs).fullName)
        .map { NewsItemModel.fromDto(it) })
    // This runs only after the fetch returns, so a thrown fetch leaves the preloader shown.
    viewModel.showPreloader.postValue(false)
}
