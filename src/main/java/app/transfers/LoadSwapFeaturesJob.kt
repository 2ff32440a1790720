/*
 * Runs the view model's coin syncer once per call, suspending until sync returns.
 */
package app.transfers

import com.mivetix.wallet.screens.transfers.TransfersViewModel

class LoadSwapFeaturesJob(private val model: TransfersViewModel) {
    suspend fun run() {
        model.coinSyncer.sync()
    }
}
