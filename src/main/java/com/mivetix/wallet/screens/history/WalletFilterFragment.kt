/*
 * Bottom sheet that lists coins for filtering. The adapter is seeded with coins passed as
 * navigation arguments, and coins published by the view model are appended afterwards. The done
 * button gives this fragment and the adapter to FilterDialogClickListener.
 */
package com.mivetix.wallet.screens.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivetix.wallet.databinding.WalletFilterFragmentBinding
import app.support.CoinIconLoader
import javax.inject.Inject
import app.registration.ui.BaseWalletFilterFragment
import app.registration.ui.FilterDialogClickListener
import app.registration.ui.RegistrationSteps
import app.registration.ui.WalletFilterFragmentArgs

class WalletFilterFragment : BaseWalletFilterFragment<WalletFilterFragmentBinding>() {
    private val args by navArgs<WalletFilterFragmentArgs>()
    private val viewModel by viewModels<WalletFilterViewModel>()

    /**
     * Lateinit field: reading it before injection throws, so it must be set before onViewCreated.
     */
    @Inject
    lateinit var coinIconLoader: CoinIconLoader

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> WalletFilterFragmentBinding = WalletFilterFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDismissible(false)
        // A null argument array becomes an empty list, so the adapter simply starts with no
        // preselected coins.
        val selected = args.selected?.toList() ?: emptyList()
        getBinding().recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator().apply {
                // Turning change animations off stops the default cross-fade when an item is
                // updated in place.
                supportsChangeAnimations = false
            }
            val adapter = RegistrationSteps(coinIconLoader)
            // Preselected coins are added before the observer is attached, so LiveData updates
            // from coins come after them.
            adapter.items.addAll(selected)
            // Tied to viewLifecycleOwner, so updates stop when the view is destroyed even if the
            // fragment lives on.
            viewModel.coins.observe(viewLifecycleOwner, adapter::addItems)
            getBinding().done.setOnClickListener(FilterDialogClickListener(this@WalletFilterFragment, adapter, 0))
            this.adapter = adapter
        }
    }
}
