/*
 * Runs a news-loading block through retry with fixed settings, either directly or as an async
 * child.
 */
package wallet.news

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.support.retry

suspend fun <T> NewsRepository.loadNewsAsync(block: suspend () -> T): Deferred<T> = coroutineScope {
    // coroutineScope waits for this child, so the returned Deferred is already complete.
    async { loadNews(block) }
}

suspend fun <T> NewsRepository.loadNews(block: suspend () -> T): T = coroutineScope {
    retry(
        block = block,
        times = 3,
        delay = 100L,
        maxDelay = 1000L,
        factor = 2.0
    )
}
