/*
 * Builds the data for the network chooser. It reads a coin code from the navigation arguments,
 * looks up that coin and maps it to a screen value. The coin's network becomes the preselected
 * entry. That entry is emitted once, paired with a list that starts with a header for the code and
 * mixes the entry with fixed network rows.
 */
package com.mivetix.wallet.screens.receive

import androidx.lifecycle.SavedStateHandle
import app.callbacks.NavArgsProvider
import app.receive.NetworkChooserFragmentArgs
import app.receive.NetworkHeader
import app.receive.NetworkItem
import app.receive.ReceiveScreenMapper
import app.wallet.coins.CoinsRepository2
import androidx.navigation.NavArgsLazy
import com.mivetix.wallet.BaseViewModel
import kotlinx.coroutines.flow.flow
import app.support.ErrorHandler

class NetworkChooserViewModel(
    private val coinRepository: CoinsRepository2,
    private val coinItemMapper: ReceiveScreenMapper,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
) : BaseViewModel(savedStateHandle, errorHandler, true) {
    /**
     * The arguments are created lazily through NavArgsProvider, so they are first read when the
     * flow below runs.
     */
    private val args: NetworkChooserFragmentArgs by NavArgsLazy(NetworkChooserFragmentArgs::class, NavArgsProvider(this))

    // Emits the preselected network together with the full list shown in the chooser.
    val items = flow {
        // requireNotNull throws IllegalArgumentException when no coin matches the code, so
        // collecting items fails instead of emitting. Because this is a cold flow, the whole
        // block, including this fetch, runs again for every new collector.
        val coin = requireNotNull(coinRepository.fetchCoin(args.code))
        val selectedNetworkItem = coinItemMapper.toScreenVo(coin).let {
            NetworkItem(
                name = it.networkName,
                description = it.networkDescription,
                link = "test",
                available = true,
                popular = true,
                confirmations = 5
            )
        }
        // The same selectedNetworkItem instance sits third in the list, after the header and
        // TRC20, so the rows can be matched against the selection.
        val networks = listOf(
            NetworkHeader(code = args.code),
            NetworkItem("TRC20", "Tron", "link", true, false, 3),
            selectedNetworkItem,
            NetworkItem("OMNI", null, null, true, false, 5),
            NetworkItem("Polygon", null, null, false, false, 3),
        )
        // Exactly one Pair is emitted, and then the flow completes.
        emit(
            value = selectedNetworkItem to networks
        )
    }
}
