/*
 * Shows a searchable list of currencies passed in through navigation arguments and hands the
 * tapped entry's code back, together with the caller's request id, before dismissing itself. The
 * list is ordered so supported entries come first, given to the adapter as its full item set and
 * filtered at once with the adapter's current filter text. After that, each change in the search
 * box re-filters the list. Vertical scroll position drives the toolbar's elevation.
 */
package com.mivetix.wallet.screens.buy

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CurrencyChooserBinding
import com.xgo.wallet.R
import dagger.hilt.android.AndroidEntryPoint
import app.utils.views.DividerSpaceItemDecoration
import javax.inject.Inject
import app.observers3.CurrencyChooserFragmentArgs
import app.observers3.CurrencyPickerAdapter
import app.observers3.HiltCurrencyChooserFragment
import app.support.BuildFlavor
import app.support.CoinIconLoader
import app.support.setFragmentResult

@AndroidEntryPoint
class CurrencyChooserFragment : HiltCurrencyChooserFragment<CurrencyChooserBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> CurrencyChooserBinding = CurrencyChooserBinding::inflate

    /**
     * Read lazily because a fragment's resources can only be resolved once it is attached to a
     * context, not while the fragment is being constructed.
     */
    private val elevation: Float by lazy {
        resources.getDimension(R.dimen.default_toolbar_elevation)
    }

    @Inject
    lateinit var selectedProvider: CoinIconLoader

    val args by navArgs<CurrencyChooserFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(getBinding()) {
        super.onViewCreated(view, savedInstanceState)

        applyFullHeight(true)

        recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A vertical offset of 0 means the list sits at its top, so the toolbar lies flat;
                // any scrolled position lifts it to the default toolbar elevation.
                getBinding().toolbar.elevation = if (recyclerView.computeVerticalScrollOffset() != 0) {
                    elevation
                } else {
                    0f
                }
            }
        })

        val paymentSearch = args.isTo
        val adapter = CurrencyPickerAdapter(
            paymentSearch,
            args.isTo || BuildFlavor.current == 5,
            selectedProvider,
            args.code,
            {
                // The result carries the picked item's code under args.requestId, so the requester
                // has to listen for that same id to receive it.
                this@CurrencyChooserFragment.setFragmentResult(it.code, args.requestId)
                dismiss()
            }
        )

        // Supported currencies come first
        val values = args.currencies.toList().sortedBy { !it.isSupported }

        // The list given here is already ordered: sortedBy on a Boolean key puts false before
        // true, so negating isSupported brings supported currencies first while keeping their
        // incoming order within each group.
        adapter.allItems = values
        // Re-applies whatever filter text the adapter already holds, so the shown rows are built
        // from the new allItems straight away.
        adapter.filter(adapter.filterText)

        val padding = resources.getDimension(R.dimen.spacing_5x)

        recyclerView.addItemDecoration(
            DividerSpaceItemDecoration(
                width = requireContext().resources.getDimension(R.dimen.divider_width),
                color = ContextCompat.getColor(requireContext(), R.color.greyLight),
                startPadding = padding,
                endPadding = padding,
            )
        )

        recyclerView.adapter = adapter

        searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The text is trimmed first, so "  " counts as blank and clears the filter with
                // null, while " btc " filters on "btc".
                val text = s?.trim()?.toString()
                if (text.isNullOrBlank()) {
                    adapter.filter(null)
                } else {
                    adapter.filter(text)
                }
            }
        })

        clearIcon.setOnClickListener {
            // Setting empty text fires onTextChanged, which passes null to the filter, so the
            // clear icon needs no separate filter call.
            searchInput.setText("")
        }
    }

}
