package app.dashboard2

import app.dashboard.DashboardToTransactionDirections
import app.navigation.NavigationAction
import com.mivetix.wallet.screens.main.viewmodels.DashboardViewModel

suspend fun historyTitleClickedCoroutine(viewModel: DashboardViewModel) {
        // The current search query, which may be null, is passed as the coin, and back
        // navigation is disabled.
        viewModel.events.emit(
            NavigationAction.NavigateDirections(
                DashboardToTransactionDirections(
                    forCoin = viewModel.coinsRepository.observeSearchQuery().value,
                    canBack = false
                )
            )
        )
    }
