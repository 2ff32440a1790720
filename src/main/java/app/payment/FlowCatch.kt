@file:JvmName("FlowCatch")

package app.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** Flow.catch for Java callers, where `catch` is a keyword: on an upstream failure, action runs with the collector and the cause. */
fun <T> catchFlow(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> = flow.catch(action)
