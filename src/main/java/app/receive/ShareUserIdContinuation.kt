/*
 * Fetches the external link and emits it on refreshFlow paired with the current loading state.
 */
package app.receive

import com.mivetix.wallet.screens.receive.ReceiveViewModel

suspend fun ReceiveViewModel.shareUserId() {
    fetchExternalLink()
            .also { refreshFlow.emit(it to loadingState.value) }
}
