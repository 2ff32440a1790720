package transaction.history

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mivetix.wallet.screens.transaction.domain.TransactionItem
import java.util.Date
import timber.log.Timber
import util.runLogging

/**
 * The key is the id and date of the last item of the previous page. It is null for the first page.
 */
internal class TransactionPageSource(
    val pageLoader: suspend (Int, Pair<Int, Date>?) -> List<TransactionItem>
) : PagingSource<Pair<Int, Date>, TransactionItem>() {

    override fun getRefreshKey(state: PagingState<Pair<Int, Date>, TransactionItem>): Pair<Int, Date>? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition) ?: return null
        // A refresh key is given only when the anchor page has a prevKey. It is then the last item
        // loaded, not the item at the anchor.
        return if (page.prevKey != null) {
            val item = state.pages.lastOrNull()?.data?.lastOrNull()
            item?.let { it.id to it.createdAt }
        } else null
    }

    override suspend fun load(params: LoadParams<Pair<Int, Date>>): LoadResult<Pair<Int, Date>, TransactionItem> {
        return try {
            val items = pageLoader(params.loadSize, params.key).toMutableList()
            // On later pages, every item dated the same as the first item is removed. If all items
            // share that date, the page is empty, nextKey becomes null and appending stops.
            if (params.key != null && items.isNotEmpty()) {
                val lastDate = items.first().createdAt
                items.removeAll { it.createdAt.compareTo(lastDate) == 0 }
            }
            return LoadResult.Page(
                data = items,
                prevKey = params.key,
                nextKey = items.lastOrNull()?.let { it.id to it.createdAt }
            )
        } catch (e: Exception) {
            // A failure yields an empty page with no nextKey, ending the list rather than
            // reporting an error.
            runLogging { Timber.e(e) }
            return LoadResult.Page(emptyList(), prevKey = params.key, nextKey = null)
        }
    }
}
