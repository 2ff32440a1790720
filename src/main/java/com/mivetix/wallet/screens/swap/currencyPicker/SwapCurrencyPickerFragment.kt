/*
 * Shows a searchable currency list and returns the chosen currency id or code to the caller as a
 * fragment result keyed by the navigation argument requestId, then dismisses itself. Crypto rows
 * come from the view model's items through ViewCallbacks. When the arguments carry fiat
 * currencies, a second CurrencyPickerAdapter is filled from them, and CurrencyObserver is given
 * both adapters to react to the view model's fiatTab flag. Search text goes both to the fiat
 * adapter's filter and to viewModel.searchQuery. The fiat flag in the result is read from fiatTab
 * when the result is sent, so tab state must be set before any selection.
 */
package com.mivetix.wallet.screens.swap.currencyPicker

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.mivetix.wallet.databinding.CurrencyFragmentBinding
import com.xgo.wallet.R
import currencypicker2.HiltSwapCurrencyPickerFragment
import currencypicker.CurrencyObserver
import currencypicker2.SwapCurrencyPickerFragmentArgs
import currencypicker2.ViewCallbacks
import app.observers3.CurrencyPickerAdapter
import app.support.BuildFlavor
import app.support.CoinIconLoader
import app.support.setFragmentResult
import app.utils.views.DividerSpaceItemDecoration

class SwapCurrencyPickerFragment : HiltSwapCurrencyPickerFragment<CurrencyFragmentBinding>() {
    private val toolbarElevation by lazy { resources.getDimension(R.dimen.default_toolbar_elevation) }
    private val args: SwapCurrencyPickerFragmentArgs by navArgs()
    private val viewModel: SwapCurrencyPickerViewModel by viewModels()
    /**
     * Must be assigned before onViewCreated, because both adapters receive it there; an unset
     * value throws when it is read.
     */
    lateinit var listener: CoinIconLoader

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> CurrencyFragmentBinding =
        CurrencyFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyFullHeight(true)
        // A null array and an empty array are treated the same: the tabs stay hidden and the fiat
        // adapter is never filled or observed.
        val hasSupportedCurrencies = !args.fiatCurrencies.isNullOrEmpty()
        // BUY forces the fiat list and both swap modes force the other list; any other mode leaves
        // the view model's fiatTab as it is.
        when (args.mode) {
            PickerMode.BUY -> viewModel.setFiatTab(true)
            PickerMode.SWAP,
            PickerMode.SWAP_INVERSED -> viewModel.setFiatTab(false)
            else -> {}
        }
        getBinding().tabLayout.visibility = if (hasSupportedCurrencies && args.mode == PickerMode.ALL) View.VISIBLE else View.GONE
        if (args.mode == PickerMode.ALL && hasSupportedCurrencies) {
            getBinding().tabLayout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(p0: TabLayout.Tab?) {
                        // Position 0 is the fiat tab, so position 1 or a null tab both mean
                        // non-fiat.
                        viewModel.setFiatTab(p0?.position?.equals(ZERO_INDEX) ?: false)
                    }

                    override fun onTabUnselected(p0: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(p0: TabLayout.Tab?) {
                    }
                }
            )
            // fiatTab true picks position 0 and false picks position 1.
            val tabToSelect = getBinding().tabLayout.getTabAt(if (args.fiatTab) ZERO_INDEX else ZERO_INDEX + 1)
            getBinding().tabLayout.selectTab(tabToSelect, true)
            // Selecting a tab that is already current is reported as a reselection, which the
            // listener ignores, so the fiat state is set here directly.
            if (args.fiatTab) {
                viewModel.setFiatTab(true)
            }
        }
        getBinding().recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The toolbar is flat only while the list sits at its very top; any scroll
                    // offset above 0 restores the elevation.
                    getBinding().toolbar.elevation = if (recyclerView.computeVerticalScrollOffset() == ZERO_INDEX) 0f else toolbarElevation
                }
            }
        )
        val currencySymbolWidth: Float = resources.getDimension(R.dimen.spacing_14x)
        val currencySymbolPadding: Float = resources.getDimension(R.dimen.spacing_5x)
        // A non-null supportedSet switches both unavailable-currency messages to the buy wording.
        val adapter =
            ViewCallbacks(
                currencySymbolWidth to currencySymbolPadding,
                viewModel.selectedCurrency,
                args.isTo,
                if (args.supportedSet != null) R.string.unable_buy_with else R.string.unable_swap_from,
                if (args.supportedSet != null) R.string.unable_buy_with else R.string.unable_swap_to,
                listener,
                { item ->
                    viewModel.trackCurrencySelected(item.id)
                    // Sent before dismiss because sendResult reads this fragment's view model and
                    // arguments.
                    sendResult(this, item.id)
                    dismiss()
                },
                {
                    val callingScreen = args.source
                    // The wallet-creation screen answers with a request id derived from this picker's one
                    val requestId = if (args.requestId == 12344) 12347 else 12346

                    val bundle = Bundle()
                    bundle.putString("source", callingScreen)
                    bundle.putInt("requestId", requestId)
                    findNavController().navigate(R.id.action_swapCurrencyPickerFragment_to_newWalletFragment, bundle, null, null)
                }
            )
        // The divider is drawn on every position except the last two; with 10 items, positions 0
        // to 7 get one.
        getBinding().recyclerView.addItemDecoration(
            DividerSpaceItemDecoration(
                requireContext().resources.getDimension(R.dimen.divider_width),
                ContextCompat.getColor(requireContext(), R.color.greyLight),
                delegate = adapter,
                predicate = { position: Int -> position < adapter.itemCount - 2 }
            )
        )
        getBinding().recyclerView.adapter = adapter
        val isUatFlavor = BuildFlavor.flavour == 5
        val adapterFiat =
            CurrencyPickerAdapter(
                false,
                isUatFlavor,
                listener,
                args.target
            ) {
                viewModel.trackCurrencySelected(it.code)
                sendResult(this, it.code)
                dismiss()
            }
        if (hasSupportedCurrencies) {
            // compareValues orders false before true, so supported currencies come first, and the
            // stable sort keeps their incoming order within each group.
            val fiatCurrencies =
                args.fiatCurrencies!!.asList().sortedWith { o1, o2 ->
                    return@sortedWith compareValues(!o1.isSupported, !o2.isSupported)
                }
            // items holds the list plus whatever insertCustomItem adds, while allItems keeps the
            // plain sorted list; filtering with the current filterText then reapplies any existing
            // query.
            val adapterItems = adapterFiat.insertCustomItem(fiatCurrencies)
            adapterFiat.items = adapterItems
            adapterFiat.allItems = fiatCurrencies
            adapterFiat.filter(adapterFiat.filterText)
            viewModel.fiatTab.observe(
                viewLifecycleOwner,
                CurrencyObserver(
                    this,
                    adapterFiat,
                    adapter
                )
            )
        }
        viewModel.items.observe(viewLifecycleOwner) { items -> adapter.submitList(items) }
        getBinding().searchInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // An empty query scrolls back to the top after 50 ms, giving the filtered
                    // lists time to update first.
                    if (s.isNullOrEmpty()) {
                        getBinding().recyclerView.postDelayed(
                            { getBinding().recyclerView.scrollToPosition(ZERO_INDEX) },
                            50
                        )
                    }
                    // Leading and trailing spaces are dropped, and a null sequence becomes a null
                    // query for both filters.
                    val string = s?.trim()?.toString()
                    adapterFiat.filter(string)
                    viewModel.searchQuery.value = string
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
        )
        // Clearing the text runs onTextChanged with an empty value, which resets both filters and
        // scrolls to the top.
        getBinding().searchClear.setOnClickListener { getBinding().searchInput.text = null }
    }

    companion object {
        /**
         * isFiat falls back to false when fiatTab has never been set, such as in swap mode when
         * the tabs were not shown.
         */
        fun sendResult(
            fragment: SwapCurrencyPickerFragment,
            id: String
        ) {
            val isFiat = fragment.viewModel.fiatTab.value ?: false
            fragment.setFragmentResult(
                SelectionResult(id, isFiat),
                fragment.args.requestId
            )
        }

        private const val ZERO_INDEX = 0
    }

    /**
     * query carries the chosen id or code and checked tells whether the fiat list was active;
     * writeToParcel and CREATOR must keep the same field order, string then int.
     */
    class SelectionResult(
        val query: String,
        val checked: Boolean
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(query)
                writeInt(if (checked) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SelectionResult> {
                override fun createFromParcel(parcel: Parcel): SelectionResult {
                    return SelectionResult(
                        parcel.readString()!!,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<SelectionResult?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
