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

    // Pages load only forward from a key, so a refresh starts again at the newest page: a key
    // taken from the loaded pages would leave the newer ones out of reach.
    override fun getRefreshKey(state: PagingState<Pair<Int, Date>, TransactionItem>): Pair<Int, Date>? = null

    override suspend fun load(params: LoadParams<Pair<Int, Date>>): LoadResult<Pair<Int, Date>, TransactionItem> {
        return try {
            val items = pageLoader(params.loadSize, params.key).toMutableList()
            // On later pages, the server returns again the items of the key's time up to the key
            // item, which the previous page ended with; they are removed, later items of that time
            // stay.
            if (params.key != null && items.isNotEmpty()) {
                val keyIndex = items.indexOfFirst { it.id == params.key?.first }
                items.subList(0, keyIndex + 1).clear()
            }
            return LoadResult.Page(
                data = items,
                prevKey = null,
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
