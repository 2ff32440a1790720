/*
 * Declares the single suspend operation that refreshes feature toggles, which
 * FeatureToggleRepository implements.
 */
package feature

interface FeatureToggleUpdater {
    suspend fun updateFeatureToggles()
}
