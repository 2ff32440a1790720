package com.mivetix.wallet.screens.receive

import androidx.lifecycle.SavedStateHandle
import coins.CoinsRepository
import com.mivetix.wallet.BaseViewModel
import kotlinx.coroutines.flow.flow
import app.support.ErrorHandler

class NetworkChooserViewModel(
    private val coinRepository: CoinsRepository,
    private val coinItemMapper: ReceiveScreenMapper,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
) : BaseViewModel(savedStateHandle, errorHandler, true) {
    private val args: NetworkChooserFragmentArgs by navArgs()

    // Emits the preselected network together with the full list shown in the chooser.
    val items = flow {
        // Cold flow: the coin is fetched again for every new collector, for example each time
        // collection restarts.
        val coin = coinRepository.fetchCoin(args.code)
        val selectedNetworkItem = coinItemMapper.toScreenVo(coin).let {
            NetworkItem(
                title = it.networkName,
                subtitle = it.networkDescription,
                iconUrl = "test",
                independentNetwork = true,
                legacyNetwork = true,
                minimumConfirmations = 5
            )
        }
        // The same selectedNetworkItem instance goes into the list, so it matches the selection by
        // identity as well as by equality.
        val networks = listOf(
            NetworkHeader(text = args.code),
            NetworkItem("TRC20", "Tron", "link", true, false, 3),
            selectedNetworkItem,
            NetworkItem("OMNI", null, null, true, false, 5),
            NetworkItem("Polygon", null, null, false, false, 3),
        )
        // A single emission; the flow completes after it.
        emit(
            value = selectedNetworkItem to networks
        )
    }
}
