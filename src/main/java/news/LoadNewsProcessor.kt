package news

import androidx.lifecycle.SavedStateHandle
import com.mivetix.wallet.screens.models.NewsItemModel
import java.util.ArrayList
import wallet.news.NewsRepository
import wallet.news.fetchNewsItems

/**
 * Loads the news for one coin (searched by its full name) into the saved state under
 * KEY_NEWS_BY_SYMBOL, then clears the preloader flag. If the fetch throws, the preloader stays on.
 */
class LoadNewsProcessor(private val fullName: String) {

    suspend fun run(savedStateHandle: SavedStateHandle, repository: NewsRepository) {
        val items = repository.fetchNewsItems(fullName).map { NewsItemModel.fromDto(it) }
        savedStateHandle["KEY_NEWS_BY_SYMBOL"] = ArrayList<Any>(items)
        savedStateHandle["KEY_SHOW_PRELOADER"] = false
    }
}
