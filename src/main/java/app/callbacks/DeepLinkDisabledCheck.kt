/*
 * Reports whether the view model currently disables deep-link handling.
 */
package app.callbacks

import com.mivetix.wallet.MainViewModel

class DeepLinkDisabledCheck(
    val viewModel: MainViewModel,
) {

    suspend fun run(): Boolean {
        return viewModel.isDeepLinkHandlingDisabled()
    }

}
