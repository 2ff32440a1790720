/*
 * Shows a searchable, full-height list of coins from NewWalletViewModel and closes once one of
 * them has been saved. Typing sends the trimmed text to the view model's searchQuery, which
 * refilters filteredCurrencies and refills the adapter. Tapping a row highlights it and calls
 * saveWallet. A successful save fires selectedCoin, which returns the coin as a fragment result
 * under navArgs.requestId and dismisses the screen. An error shows a failure snackbar and clears
 * the highlight.
 */
package com.mivetix.wallet.screens.swap.currencyPicker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.wallet.databinding.CurrencyChooserFragmentBinding
import com.xgo.wallet.R
import currencypicker2.HiltNewWalletFragment
import com.mivetix.wallet.data.db.Coin
import currencypicker2.CurrencyPickerAdapter
import currencypicker2.NewWalletFragmentArgs
import app.support.CoinIconLoader
import app.support.SnackbarStyle
import app.support.SnackbarUtils
import app.support.setFragmentResult
import app.utils.views.DividerSpaceItemDecoration

class NewWalletFragment : HiltNewWalletFragment<CurrencyChooserFragmentBinding>() {

    override fun getBindingInflater(): (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> CurrencyChooserFragmentBinding = CurrencyChooserFragmentBinding::inflate

    private val navArgs by navArgs<NewWalletFragmentArgs>()

    private val viewModel by viewModels<NewWalletViewModel>()

    /**
     * Must be set before onViewCreated, because the adapter is built with it there; reading it
     * while unset throws.
     */
    lateinit var coinSelector: CoinIconLoader

    /**
     * Read lazily because resources need an attached context, which property initializers run too
     * early to have.
     */
    private val elevationDp by lazy {
        resources.getDimension(R.dimen.default_toolbar_elevation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyFullHeight(true)
        getBinding().recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The toolbar casts a shadow only while the list is scrolled away from its top: an
            // offset of 0 gives elevation 0f, and any other offset gives elevationDp.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = getBinding().toolbar.setElevation(
                when {
                    (recyclerView.computeVerticalScrollOffset() != 0) -> elevationDp
                    else -> 0f
                }
            )
        })
        // Declared first and assigned afterwards so the click lambda can reach the adapter it is
        // passed to; clicks arrive only after the assignment, so the let finds it set.
        var coinsAdapter: CurrencyPickerAdapter? = null
        coinsAdapter = CurrencyPickerAdapter(
            imageLoader = coinSelector,
            onCoinClick = { coin: Coin, position: Int ->
                coinsAdapter?.let { adapter ->
                    adapter.selectedPosition = position
                    // Only the tapped row is redrawn, so it shows as selected while the save is
                    // still running.
                    adapter.notifyItemChanged(position)
                }
                viewModel.saveWallet(coin)
            },
        )
        // The filtered coins fill the list while the view exists
        viewModel.filteredCurrencies.observe(viewLifecycleOwner) { coinsAdapter.items = it }
        getBinding().recyclerView.adapter = coinsAdapter
        val margins = resources.getDimension(R.dimen.spacing_5x)
        getBinding().recyclerView.addItemDecoration(
            DividerSpaceItemDecoration(
                requireContext().resources.getDimension(R.dimen.divider_width),
                ContextCompat.getColor(requireContext(), R.color.greyLight),
                margins,
                margins,
            )
        )
        getBinding().searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Clearing the search jumps back to the top. The 50 ms delay lets the scroll run
                // after the query set below has refilled the list.
                if (s.isNullOrEmpty()) {
                    getBinding().recyclerView.postDelayed({ getBinding().recyclerView.scrollToPosition(0) }, 50)
                }
                // Whitespace is trimmed, so "  btc " is stored as "btc"; a cleared field stores an
                // empty string, not null.
                viewModel.searchQuery.value = s?.trim()?.toString()
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
        // Closing this way sets no fragment result.
        getBinding().clearIcon.setOnClickListener {
            dismiss()
        }
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            ErrorObserver(view, coinsAdapter),
        )
        viewModel.selectedCoin.observe(
            viewLifecycleOwner,
            Observer {
                // A null coin sends no result, but the picker still dismisses.
                it?.let {
                    setFragmentResult(
                        result = it,
                        requestId = navArgs.requestId
                    )
                }
                dismiss()
            }
        )
    }

    private inner class ErrorObserver(
        private val view: View,
        private val adapter: CurrencyPickerAdapter,
    ) : Observer<String?> {
        /**
         * Falls back to "Error" when no message is given, then clears the highlight so that a
         * failed save leaves no row marked.
         */
        override fun onChanged(value: String?) {
            SnackbarUtils.showSnackbar(view, value ?: "Error", SnackbarStyle.FAIL)
            adapter.selectedPosition?.let { previous ->
                adapter.selectedPosition = null
                adapter.notifyItemChanged(previous)
            }
        }
    }
}
