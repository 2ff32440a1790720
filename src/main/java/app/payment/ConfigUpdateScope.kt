/*
 * Reloads a session's config, then applies it to each value the repository store emits. The whole
 * sequence reruns for every Boolean this collector receives, and the Boolean itself is ignored.
 */
package app.payment

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapLatest

class ConfigUpdateScope(val repository: StateRepository, val sessionId: String) :
    FlowCollector<Boolean> {

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun refresh() {
        val configHolder = repository.session.configHolder
        val updatedConfig = SessionConfig.get(sessionId)
        // A blank key keeps the key of the current config.
        configHolder.sessionConfig = if (updatedConfig.key.isNullOrBlank()) {
            updatedConfig.copy(key = configHolder.sessionConfig.key)
        } else {
            updatedConfig
        }
        try {
            repository.update(sessionId)
            // This is read again after update so that the applied config reflects the update. The
            // snapshot stays fixed for the whole collection.
            val config = SessionConfig.get(sessionId)
            // collect() suspends until the store flow completes, so refresh and the emit that
            // called it return only then. mapLatest cancels an unfinished applyConfig when a newer
            // value arrives.
            repository.store.observe()
                .mapLatest { value -> repository.applyConfig(config, value) }
                .collect()
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException reaches the error handler; other exceptions propagate
            // to the caller.
            repository.errorHandler.handle(e, 3)
        }
    }

    override suspend fun emit(value: Boolean) {
        refresh()
    }
}
