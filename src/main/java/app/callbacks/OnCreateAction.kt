/*
 * Suspending callback that runs the application's database setup when invoked.
 */
package app.callbacks

import com.mivetix.wallet.MainApplication

internal class OnCreateAction(private val application: MainApplication) : suspend () -> Unit {
    override suspend fun invoke() {
        application.database.setup()
    }
}
