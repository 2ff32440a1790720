/*
 * Shows a searchable list of coins for picking. Search text goes to the view model, and selections
 * come back through `ItemSelectedReference`. Tabs appear only when the settings store allows fiat
 * wallets. Coin and selection flows are collected on the view lifecycle, and the soft keyboard is
 * forced hidden when the view is torn down.
 */
package com.mivetix.wallet.screens.main.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.mivetix.wallet.databinding.CurrencyPickerFragmentBinding
import com.xgo.wallet.R
import currencypicker.CoinPickerAdapter
import currencypicker.CurrencyPickerArgs
import currencypicker.CurrencyPickerBaseFragment
import currencypicker.CurrencyTabListener
import currencypicker.ItemSelectedReference
import currencypicker.SearchTextReference
import currencypicker.observeCoins
import currencypicker.observeSelectedCoin
import dagger.hilt.android.AndroidEntryPoint
import app.utils.views.DividerSpaceItemDecoration
import app.extensions.setTextOrHide
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.observeNavigation
import app.support.CoinIconLoader

@AndroidEntryPoint
class CurrencyPickerFragment : CurrencyPickerBaseFragment<CurrencyPickerFragmentBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> CurrencyPickerFragmentBinding = CurrencyPickerFragmentBinding::inflate

    val args by navArgs<CurrencyPickerArgs>()

    internal val viewModel by viewModels<CurrencyPickerViewModel>()

    /**
     * The activity window is read through nullable access, so a fragment already detached from its
     * activity skips the keyboard change.
     */
    override fun onDestroyView() {
        val window = activity?.window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        super.onDestroyView()
    }

    @Inject
    lateinit var coinIconLoader: CoinIconLoader

    var currencyAdapter: CoinPickerAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            searchView.onTextChanged = SearchTextReference(viewModel)
            titleTv.setTextOrHide(args.title)

            // The same setting controls visibility and the listener, so hidden tabs never get a
            // listener attached.
            tabLayout.visibility = if (viewModel.settingsStore.isCreateFiatWallets) View.VISIBLE else View.GONE

            if (viewModel.settingsStore.isCreateFiatWallets) {
                tabLayout.addOnTabSelectedListener(CurrencyTabListener(this@CurrencyPickerFragment))
            }

            // Kept in a field as well as set on the list, so other code on this fragment can reach
            // the adapter; it is replaced with each new view.
            currencyAdapter = CoinPickerAdapter(coinIconLoader, ItemSelectedReference(this@CurrencyPickerFragment))
            currenciesRv.adapter = currencyAdapter
            // The same `spacing_5x` value is passed twice, with the divider width and the
            // greyLight color, to the item decoration.
            val spacing = currenciesRv.resources.getDimension(R.dimen.spacing_5x)
            val divider = requireContext().resources.getDimension(R.dimen.divider_width)
            currenciesRv.addItemDecoration(DividerSpaceItemDecoration(divider, ContextCompat.getColor(requireContext(), R.color.greyLight), spacing, spacing))

            // Two separate coroutines, so each flow is collected independently; both are cancelled
            // with the view.
            viewLifecycleOwner.lifecycleScope.launch { this@CurrencyPickerFragment.observeCoins() }
            viewLifecycleOwner.lifecycleScope.launch { this@CurrencyPickerFragment.observeSelectedCoin() }

            // Navigation events from the view model are observed here, and back navigation is
            // enabled for this screen.
            observeNavigation(viewModel)
            setBackNavigation(true)
        }
    }

}
