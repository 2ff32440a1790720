/*
 * Handles the swap quick action: it records an analytics event naming the Swap button, then emits
 * a single navigation to the popup wrapper hosting the transfers graph.
 */
package app.dashboard2

import app.injection.PopupWrapperFragmentArgs
import app.navigation.NavigationAction
import app.transfers.TransfersFragmentArgs
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.screens.main.viewmodels.DashboardViewModel
import com.mivetix.wallet.screens.swap.currencyPicker.PickerMode
import com.xgo.wallet.R

internal suspend fun DashboardViewModel.swapClicked() {
    trackEvent(
        "wl_quick_actions_panel_interaction",
        mapOf("button" to "Swap")
    )
    // Tracking happens before the emit. The transfers graph opens at its transfers screen in SWAP
    // picker mode, with the wallet screen given as the analytics source.
    events.emit(
        NavigationAction.Navigate(
            destinationId = R.id.dialogWrapperFragment,
            arguments = PopupWrapperFragmentArgs(
                graphId = R.navigation.transfers_nav_graph,
                startDestinationId = R.id.transfersFragment,
                startDestinationArgs = TransfersFragmentArgs(
                    pickerMode = PickerMode.SWAP,
                    analyticsSource = NavigationSource.WALLET_SCREEN
                ).toBundle(),
                skipCheckDelegateButton = true,
                dialogTheme = R.style.PopupWrapperDialogTheme
            ).toBundle()
        )
    )
}
