/*
 * Runs suspend blocks inside a database transaction on a single thread borrowed from
 * transactionExecutor. createTransactionContext parks an executor thread in runBlocking until a
 * control Job ends, and returns that thread's dispatcher together with a TransactionElement and a
 * thread-local id. withTransaction reuses an enclosing transaction's dispatcher or creates a new
 * context, then wraps the block in begin, mark-successful and end calls.
 */
package app.db.transaction

import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

suspend fun Database.createTransactionContext(): CoroutineContext {
    val controlJob = Job()
    // Release the transaction thread once the calling coroutine completes.
    coroutineContext[Job]?.invokeOnCompletion {
        controlJob.cancel()
    }
    val executor = transactionExecutor
    // Borrow a thread from the transaction executor and use its dispatcher.
    val dispatcher = suspendCancellableCoroutine<ContinuationInterceptor> { continuation ->
        continuation.invokeOnCancellation {
            controlJob.cancel()
        }
        try {
            executor.execute {
                runBlocking {
                    // Resuming hands the runBlocking dispatcher to the caller, and join keeps this
                    // thread blocked so that transaction work runs on it until controlJob is
                    // cancelled.
                    continuation.resume(coroutineContext[ContinuationInterceptor]!!)
                    controlJob.join()
                }
            }
        } catch (e: RejectedExecutionException) {
            // If the executor refuses the task, the caller receives this IllegalStateException
            // instead of a dispatcher.
            continuation.cancel(
                IllegalStateException("Unable to acquire a thread to perform the database transaction.", e)
            )
        }
    }
    val transactionElement = TransactionElement(controlJob, dispatcher)
    // The id is the identity hash of controlJob.
    val threadLocalElement = suspendingTransactionId.asContextElement(System.identityHashCode(controlJob))
    return dispatcher + transactionElement + threadLocalElement
}

suspend fun <R> Database.withTransaction(block: suspend () -> R): R {
    // Reuse the dispatcher of an enclosing transaction, if there is one.
    val transactionContext =
        coroutineContext[TransactionElement]?.transactionDispatcher ?: createTransactionContext()
    return withContext(transactionContext) {
        val transactionElement = coroutineContext[TransactionElement]!!
        // The count is raised once for each nested call and released in the outer finally, even if
        // beginTransaction throws.
        transactionElement.referenceCount.incrementAndGet()
        try {
            beginTransaction()
            try {
                val result = block.invoke()
                // Reached only when the block returns normally; if the block throws, this step is
                // skipped, but endTransaction still runs.
                setTransactionSuccessful()
                return@withContext result
            } finally {
                endTransaction()
            }
        } finally {
            transactionElement.release()
        }
    }
}
