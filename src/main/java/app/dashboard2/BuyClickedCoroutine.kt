/*
 * Handles the dashboard's Buy quick action. It records an analytics event, then emits one
 * navigation request on the view model's event stream. That request opens the popup wrapper
 * dialog, which hosts the transfers screen from the transfers graph in buy mode, marked as coming
 * from the wallet screen.
 */
package app.dashboard2

import app.navigation.NavigationAction
import app.injection.PopupWrapperFragmentArgs
import app.transfers.TransfersFragmentArgs
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.screens.main.viewmodels.DashboardViewModel
import com.mivetix.wallet.screens.swap.currencyPicker.PickerMode
import com.xgo.wallet.R
import java.util.Collections

suspend fun buyClickedCoroutine(viewModel: DashboardViewModel) {
        viewModel.trackEvent("wl_quick_actions_panel_interaction", Collections.singletonMap("button", "Buy"))
        viewModel.events.emit(
            NavigationAction.Navigate(
                R.id.dialogWrapperFragment,
                PopupWrapperFragmentArgs(
                    destination = R.id.transfersFragment,
                    destinationGraph = R.navigation.transfers_nav_graph,
                    destinationArgs = TransfersFragmentArgs(PickerMode.BUY, null, NavigationSource.WALLET_SCREEN).toBundle(),
                    applyPadding = true,
                    theme = R.style.PopupWrapperDialogTheme
                ).toBundle()
            )
        )
    }
