/*
 * Logs the user out through the view model's status repository.
 */
package app.callbacks

import com.mivetix.wallet.MainViewModel

class LogoutAction(
    val viewModel: MainViewModel,
) {

    suspend fun run() {
        viewModel.statusRepository.logout()
    }

}
