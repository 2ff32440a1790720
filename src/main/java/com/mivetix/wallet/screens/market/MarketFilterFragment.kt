/*
 * Shows the market filter choices: a click on a row maps its view id to a MarketFilter, logs that
 * choice through the view model's analytics tracker, hands it back with setFragmentResult under
 * the request id from the nav args, then dismisses. The current filter also comes from the nav
 * args and sets which radio is enabled.
 */
package com.mivetix.wallet.screens.market

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import databinding.MarketFilterFragmentBinding
import app.market.ui.MarketFilterFragmentArgs
import app.market.ui.MarketFilterFragmentBase
import app.support.setFragmentResult
import com.xgo.wallet.R

class MarketFilterFragment : MarketFilterFragmentBase<MarketFilterFragmentBinding>(),
    View.OnClickListener {
    private val viewModel: MarketFilterViewModel by viewModels()
    private val navArgs: MarketFilterFragmentArgs by navArgs()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> MarketFilterFragmentBinding =
        MarketFilterFragmentBinding::inflate

    override fun onClick(v: View) {
        // Any other view id gives null, which skips tracking but is still passed to
        // setFragmentResult before dismissing.
        val filter = when (v.id) {
            R.id.all -> MarketFilter.ALL
            R.id.watchlist -> MarketFilter.WATCHLIST
            R.id.stakingAvailable -> MarketFilter.STAKING_AVAILABLE
            else -> null
        }

        viewModel.apply {
            if (filter != null) {
                analytics.track(
                    "wl_market_filter",
                    mapOf(
                        "filter" to when (filter) {
                            // The logged labels differ from the constant names; for example,
                            // WATCHLIST is logged as watch_list.
                            MarketFilter.ALL -> "all"
                            MarketFilter.WATCHLIST -> "watch_list"
                            MarketFilter.STAKING_AVAILABLE -> "staking"
                        },
                    ),
                )
            }
        }

        setFragmentResult(filter, navArgs.requestId)

        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().apply {
            // This fragment is the one listener for all three rows, and onClick tells them apart
            // by view id.
            all.setOnClickListener(this@MarketFilterFragment)
            watchlist.setOnClickListener(this@MarketFilterFragment)
            stakingAvailable.setOnClickListener(this@MarketFilterFragment)

            val selected = navArgs.selected
            // Only the radio that matches navArgs.selected is enabled, and the other two are
            // disabled.
            allRadio.isEnabled = selected == MarketFilter.ALL
            watchlistRadio.isEnabled = selected == MarketFilter.WATCHLIST
            stakingAvailableRadio.isEnabled = selected == MarketFilter.STAKING_AVAILABLE
        }
    }
}
