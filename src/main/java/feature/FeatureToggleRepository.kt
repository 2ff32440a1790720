/*
 * Keeps an in-memory map of feature toggles fetched from RateApi, rebuilt in full on each update.
 */
package feature

import api.dto.FeatureState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wallet.api.RateApi

class FeatureToggleRepository(
        private val api: RateApi
) : FeatureToggleUpdater {
    // Maps a toggle name to true when that feature is switched off
    private val toggles: LinkedHashMap<String, Boolean> = LinkedHashMap()

    override suspend fun updateFeatureToggles() {
        val togglesList = withContext(Dispatchers.IO) {
            return@withContext api.getFeatureToggles()
        }
        // The map is cleared only after the fetch returns, so a failed fetch leaves the old
        // toggles in place.
        toggles.clear()
        // Entries with a null name or state are dropped. For duplicate names the later entry wins,
        // and any state other than OFF maps to false.
        toggles.putAll(togglesList.filter { it.name != null && it.state != null }.associate {
            requireNotNull(it.name) to (it.state == FeatureState.OFF)
        })
    }

}
