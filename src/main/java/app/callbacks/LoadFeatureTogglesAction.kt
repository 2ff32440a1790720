/*
 * Suspending callback that asks the application's session manager to refresh feature toggles.
 */
package app.callbacks

import com.mivetix.wallet.MainApplication

internal class LoadFeatureTogglesAction(private val application: MainApplication) : suspend () -> Unit {
    override suspend fun invoke() {
        application.sessionManager.updateFeatureToggles()
    }
}
