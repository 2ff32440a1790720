/*
 * Launches a sync in the main view model's scope, cancelling any earlier one; once status is
 * loaded it fetches the user and refreshes the rest.
 */
package app.callbacks

import androidx.lifecycle.viewModelScope
import app.support.runSilently
import com.mivetix.wallet.MainViewModel
import kotlinx.coroutines.launch

internal class StartSyncAction(private val viewModel: MainViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.initJob?.cancel()
        viewModel.initJob = viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            SyncTasks(viewModel)()
        }
    }

    class SyncTasks(
        private val viewModel: MainViewModel,
    ) : suspend () -> Unit {
        override suspend fun invoke() {
            if (!viewModel.statusRepository.isLoaded()) return
            // A throw from getUser, unlike the wrapped calls, ends the job before the remaining
            // steps.
            viewModel.userRepository.getUser()
            runSilently { viewModel.authService.update() }
            runSilently { viewModel.sessionMonitor.syncConverterItems() }
        }
    }
}
