/*
 * A no-argument callback that calls send on the off-chain fragment's view model each time it is
 * invoked.
 */
package app.send.ui

import com.mivetix.wallet.screens.send.SendOffchainFragment

internal class SendOffchainRefreshAction(
    private val fragment: SendOffchainFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.send()
    }
}
