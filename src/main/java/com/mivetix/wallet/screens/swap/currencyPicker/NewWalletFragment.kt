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
import picker.BaseBindingFragment2
import currencypicker2.CurrencyPickerAdapter
import currencypicker2.NewWalletArgs
import app.support.CoinIconLoader
import app.support.SnackbarStyle
import support.SnackbarUtils
import support.setFragmentResult
import app.utils.views.DividerSpaceItemDecoration

class NewWalletFragment : BaseBindingFragment2<CurrencyChooserFragmentBinding>() {

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> CurrencyChooserFragmentBinding = CurrencyChooserFragmentBinding::inflate

    private val navArgs by navArgs<NewWalletArgs>()

    private val viewModel by viewModels<NewWalletViewModel>()

    /**
     * Must be assigned before onViewCreated runs, or reading it below throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coinSelector: CoinIconLoader

    private val elevationDp by lazy {
        resources.getDimension(R.dimen.default_toolbar_elevation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFullHeight(true)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The toolbar is raised only while the list is scrolled away from the top; an offset
            // of 0 means the first row is fully visible.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = binding.toolbar.setElevation(
                when {
                    (recyclerView.computeVerticalScrollOffset() != 0) -> elevationDp
                    else -> 0f
                }
            )
        })
        // Declared before the adapter exists so the selection callback can refer to it; the
        // callback only runs on a tap, after the assignment below.
        var coinsAdapter: CurrencyPickerAdapter? = null
        coinsAdapter = CurrencyPickerAdapter(
            iconSelector = coinSelector,
            onItemSelected = { coin: Coin, position: Int ->
                coinsAdapter?.let { adapter ->
                    adapter.selectedPosition = position
                    adapter.notifyItem(position)
                }
                viewModel.saveWallet(coin)
            },
        )
        // No-op observer; keeps the filtered list source active while the view exists
        viewModel.filteredCurrencies.observe(viewLifecycleOwner) { }
        binding.recyclerView.adapter = coinsAdapter
        val margins = resources.getDimension(R.dimen.spacing_5x)
        binding.recyclerView.addItemDecoration(
            DividerSpaceItemDecoration(
                requireContext().resources.getDimension(R.dimen.divider_width),
                ContextCompat.getColor(requireContext(), R.color.greyLight),
                margins,
                margins,
            )
        )
        binding.searchInput.addTextChangedListener(object : TextWatcher {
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
                if (s.isNullOrEmpty()) {
                    // Posted so the scroll runs after the cleared query below has been applied and
                    // the full list has come back.
                    binding.recyclerView.postDelayed({ binding.recyclerView.scrollToPosition(0) }, 50)
                }
                // Surrounding spaces are ignored when searching; a null text gives a null query.
                viewModel.searchQuery.value = s?.trim()?.toString()
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
        binding.clearIcon.setOnClickListener {
            dismiss()
        }
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            ErrorObserver(view, coinsAdapter),
        )
        viewModel.selectedCoin.observe(
            viewLifecycleOwner,
            Observer {
                it?.let {
                    setFragmentResult(
                        value = it,
                        requestId = navArgs.requestId
                    )
                }
                // The picker closes even when the event carries null, but a result is only sent
                // back for a real coin.
                dismiss()
            }
        )
    }

    /**
     * On a failed save, shows the message (or "Error" if there is none) and clears the highlighted
     * row so another coin can be picked.
     */
    private inner class ErrorObserver(
        private val view: View,
        private val adapter: CurrencyPickerAdapter,
    ) : Observer<String> {
        override fun onChanged(value: String?) {
            SnackbarUtils.showSnackbar(view, value ?: "Error", SnackbarStyle.FAIL)
            adapter.selectedPosition?.let { previous ->
                adapter.selectedPosition = null
                adapter.notifyItem(previous)
            }
        }
    }
}
