/*
 * Lets the user pick a market sort order from five rows and shows the current choice. Each row tap
 * goes through onClick, which works out the next MarketSort from the view model's current state
 * and passes it to setSort. The view model's StateFlow then emits, and the collector started in
 * onViewCreated shows only the matching row's icon, with an up or down arrow. Nothing is redrawn
 * directly on tap, so the icons change only after the state flow emits.
 */
package com.mivetix.wallet.screens.market

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.extensions.repeatOnStarted
import app.market.ui.MarketSortFragmentArgs
import app.market.ui.MarketSortFragmentBase
import com.mivetix.wallet.databinding.MarketSortFragmentBinding
import com.xgo.wallet.R

class MarketSortFragment :
    MarketSortFragmentBase<MarketSortFragmentBinding>(),
    View.OnClickListener {

    val args: MarketSortFragmentArgs by navArgs()

    val viewModel: MarketSortViewModel by viewModels()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> MarketSortFragmentBinding =
        MarketSortFragmentBinding::inflate

    override fun onClick(view: View) {
        // Despite its name, this holds the sort that was current before the tap, and the branches
        // below compare against it to choose the direction.
        val newSort = viewModel.sortState.value
        // Tapping the already selected sort flips its direction.
        val selected = when (view.id) {
            R.id.sortByDefault -> MarketSort.DEFAULT
            // From any other sort, popularity starts at DOWN. A second tap gives UP, and a third
            // tap returns to DOWN because UP falls into the else branch. Change and price follow
            // the same cycle.
            R.id.sortByPopularity -> when (newSort) {
                MarketSort.POPULARITY_DOWN -> MarketSort.POPULARITY_UP
                else -> MarketSort.POPULARITY_DOWN
            }
            R.id.sortByChange -> when (newSort) {
                MarketSort.CHANGE_DOWN -> MarketSort.CHANGE_UP
                else -> MarketSort.CHANGE_DOWN
            }
            R.id.sortByPrice -> when (newSort) {
                MarketSort.PRICE_DOWN -> MarketSort.PRICE_UP
                else -> MarketSort.PRICE_DOWN
            }
            // Name is the one row that starts ascending: the first tap gives NAME_UP and the next
            // gives NAME_DOWN.
            R.id.sortByName -> when (newSort) {
                MarketSort.NAME_UP -> MarketSort.NAME_DOWN
                else -> MarketSort.NAME_UP
            }
            else -> throw NotImplementedError()
        }
        // The new sort is not applied here but launched in a coroutine, so the icons refresh only
        // when sortState emits.
        viewModel.setSort(selected)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().sortByDefault.setOnClickListener(this)
        getBinding().sortByPopularity.setOnClickListener(this)
        getBinding().sortByChange.setOnClickListener(this)
        getBinding().sortByPrice.setOnClickListener(this)
        getBinding().sortByName.setOnClickListener(this)
        viewLifecycleOwner.repeatOnStarted {
            // Because sortState is a StateFlow, collection first receives the current value, so
            // the initial selection from the navigation arguments is drawn without any tap.
            viewModel.sortState.collect { sort ->
                getBinding().defaultIcon.isVisible = sort == MarketSort.DEFAULT
                // At most one icon is visible, since each sort value belongs to a single row.
                // DEFAULT shows its icon, but its image is never changed below.
                getBinding().popularityIcon.isVisible =
                    sort == MarketSort.POPULARITY_UP || sort == MarketSort.POPULARITY_DOWN
                getBinding().changeIcon.isVisible =
                    sort == MarketSort.CHANGE_UP || sort == MarketSort.CHANGE_DOWN
                getBinding().priceIcon.isVisible =
                    sort == MarketSort.PRICE_UP || sort == MarketSort.PRICE_DOWN
                getBinding().nameIcon.isVisible = sort == MarketSort.NAME_UP || sort == MarketSort.NAME_DOWN
                // A hidden icon keeps its last arrow. Selecting that row always emits one of its
                // two values, so the arrow is set again before the icon shows.
                when (sort) {
                    MarketSort.POPULARITY_UP -> {
                        getBinding().popularityIcon.setImageResource(R.drawable.ic_arrow_up_circle)
                    }

                    MarketSort.POPULARITY_DOWN -> {
                        getBinding().popularityIcon.setImageResource(R.drawable.ic_arrow_down_circle)
                    }

                    MarketSort.CHANGE_UP -> {
                        getBinding().changeIcon.setImageResource(R.drawable.ic_arrow_up_circle)
                    }

                    MarketSort.CHANGE_DOWN -> {
                        getBinding().changeIcon.setImageResource(R.drawable.ic_arrow_down_circle)
                    }

                    MarketSort.PRICE_UP -> {
                        getBinding().priceIcon.setImageResource(R.drawable.ic_arrow_up_circle)
                    }

                    MarketSort.PRICE_DOWN -> {
                        getBinding().priceIcon.setImageResource(R.drawable.ic_arrow_down_circle)
                    }

                    MarketSort.NAME_UP -> {
                        getBinding().nameIcon.setImageResource(R.drawable.ic_arrow_up_circle)
                    }

                    MarketSort.NAME_DOWN -> {
                        getBinding().nameIcon.setImageResource(R.drawable.ic_arrow_down_circle)
                    }

                    else -> {}
                }
            }
        }
        // Done hands the chosen sort to the market screen and closes this sheet.
        getBinding().done.setOnClickListener(app.observers3.SwitchClickListener(this, 7))
    }
}
