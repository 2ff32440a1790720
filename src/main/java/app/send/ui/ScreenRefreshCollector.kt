/*
 * Calls SendFragment.updateSendButtons on every emission, whatever Boolean value was emitted.
 */
package app.send.ui

import com.mivetix.wallet.screens.send.SendFragment
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenRefreshCollector(
    private val fragment: SendFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        SendFragment.updateSendButtons(fragment)
    }
}
