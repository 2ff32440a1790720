// Stand-in for androidx.paging (Paging 3), which the registry does not serve. It holds only the
// members the app calls: PagingSource/PagingState/PagingConfig/Pager, PagingData with map,
// Pager.liveData, cachedIn and PagingDataAdapter. Pages load one after another from the
// PagingSource, the next one when the adapter is asked for an item near the end of what it holds.
package androidx.paging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.liveData as liveDataBuilder
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class PagingSource<Key : Any, Value : Any> {

    sealed class LoadParams<Key : Any>(val loadSize: Int) {
        abstract val key: Key?

        class Refresh<Key : Any>(override val key: Key?, loadSize: Int) : LoadParams<Key>(loadSize)
        class Append<Key : Any>(override val key: Key, loadSize: Int) : LoadParams<Key>(loadSize)
    }

    sealed class LoadResult<Key : Any, Value : Any> {
        data class Page<Key : Any, Value : Any>(
            val data: List<Value>,
            val prevKey: Key?,
            val nextKey: Key?
        ) : LoadResult<Key, Value>()

        data class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()
    }

    abstract fun getRefreshKey(state: PagingState<Key, Value>): Key?

    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>
}

class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?,
    val config: PagingConfig
) {
    /** The loaded page that holds [anchorPosition], counting items across pages. */
    fun closestPageToPosition(anchorPosition: Int): PagingSource.LoadResult.Page<Key, Value>? {
        var start = 0
        for (page in pages) {
            if (anchorPosition < start + page.data.size) return page
            start += page.data.size
        }
        return pages.lastOrNull()
    }
}

class PagingConfig(
    val pageSize: Int,
    val prefetchDistance: Int = pageSize,
    val initialLoadSize: Int = pageSize * 3
)

/**
 * A stream of pages: each [nextPage] call loads the following page, null once none is left.
 * [refresh] asks the Pager for a new stream from a new PagingSource (what PagingDataAdapter.refresh does).
 */
class PagingData<T : Any> internal constructor(internal val nextPage: suspend () -> List<T>?, internal val refresh: () -> Unit = {}) {
    companion object {
        fun <T : Any> empty(): PagingData<T> = PagingData({ null })
        fun <T : Any> from(data: List<T>): PagingData<T> {
            var sent = false
            return PagingData({ if (sent) null else data.also { sent = true } })
        }
    }
}

fun <T : Any, R : Any> PagingData<T>.map(transform: suspend (T) -> R): PagingData<R> =
    PagingData({ nextPage()?.map { transform(it) } }, refresh)

class Pager<Key : Any, Value : Any>(
    val config: PagingConfig,
    val initialKey: Key? = null,
    val pagingSourceFactory: () -> PagingSource<Key, Value>
) {
    internal fun newPagingData(refresh: () -> Unit = {}): PagingData<Value> {
        val source = pagingSourceFactory()
        val lock = Mutex()
        var started = false
        var nextKey: Key? = initialKey
        return PagingData({
            lock.withLock {
                if (started && nextKey == null) return@withLock null
                val params: PagingSource.LoadParams<Key> = if (!started) {
                    PagingSource.LoadParams.Refresh(nextKey, config.initialLoadSize)
                } else {
                    PagingSource.LoadParams.Append(nextKey!!, config.pageSize)
                }
                started = true
                when (val result = source.load(params)) {
                    is PagingSource.LoadResult.Page -> {
                        nextKey = result.nextKey
                        result.data
                    }
                    is PagingSource.LoadResult.Error -> throw result.throwable
                }
            }
        }, refresh)
    }
}

val <Key : Any, Value : Any> Pager<Key, Value>.liveData: LiveData<PagingData<Value>>
    get() = liveDataBuilder {
        // A new PagingData (and PagingSource) each time the one shown is refreshed.
        while (true) {
            val refreshed = CompletableDeferred<Unit>()
            emit(newPagingData { refreshed.complete(Unit) })
            refreshed.await()
        }
    }

/** Pages already flow through one PagingData per refresh, so the stream is handed on as it is. */
fun <T : Any> LiveData<PagingData<T>>.cachedIn(scope: CoroutineScope): LiveData<PagingData<T>> = this

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {

    private val items = mutableListOf<T>()
    private var data: PagingData<T>? = null
    private var scope: CoroutineScope? = null
    private var loading: Job? = null
    private var endReached = false

    /** Replaces the shown items with the pages of [pagingData], loading its first page now. */
    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        loading?.cancel()
        val count = items.size
        items.clear()
        if (count > 0) notifyItemRangeRemoved(0, count)
        data = pagingData
        endReached = false
        scope = lifecycle.coroutineScope
        loadNext()
    }

    /** Tries the next page again, e.g. after a failed load. */
    fun retry() {
        if (loading?.isActive != true) loadNext()
    }

    /** Loads the list again from its first page: the Pager hands a new PagingData to submitData. */
    fun refresh() {
        data?.refresh?.invoke()
    }

    private fun loadNext(pagingData: PagingData<T>? = data) {
        val source = pagingData ?: return
        val launchScope = scope ?: return
        if (endReached) return
        loading = launchScope.launch {
            val page = try {
                source.nextPage()
            } catch (e: Exception) {
                return@launch
            }
            // A page of data that submitData has since replaced is dropped.
            if (data !== source) return@launch
            if (page == null) {
                endReached = true
                return@launch
            }
            val start = items.size
            items.addAll(page)
            notifyItemRangeInserted(start, page.size)
            if (page.isEmpty()) endReached = true
        }
    }

    protected fun getItem(position: Int): T? {
        if (position >= items.size - 1 && loading?.isActive != true) loadNext()
        return items.getOrNull(position)
    }

    fun peek(index: Int): T? = items.getOrNull(index)

    fun snapshot(): List<T> = items.toList()

    override fun getItemCount(): Int = items.size
}
