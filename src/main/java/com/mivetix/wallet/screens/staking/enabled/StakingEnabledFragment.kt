package com.mivetix.wallet.screens.staking.enabled

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import databinding.StakingEnabledFragmentBinding
import app.extensions.repeatOnStarted
import javax.inject.Inject
import app.staking.enabled.HiltStakingFragment
import app.staking.enabled.NavigateToStakingAction
import app.staking.enabled.ScreenVoObserver
import app.staking.enabled.StakingCurrencyAdapter
import app.support.CoinIconLoader
import app.support.bindClick

class StakingEnabledFragment : HiltStakingFragment<StakingEnabledFragmentBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> StakingEnabledFragmentBinding =
        StakingEnabledFragmentBinding::inflate

    override val viewModel by viewModels<StakingEnabledViewModel>()

    @Inject
    lateinit var listener: CoinIconLoader

    internal var adapter: StakingCurrencyAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built here because the injected icon loader is set only once the fragment
        // is attached.
        adapter = StakingCurrencyAdapter(listener)

        binding.okayButton.bindClick(NavigateToStakingAction(this))
        binding.stakingCurrenciesRecyclerView.visibility = View.VISIBLE
        binding.stakingCurrenciesRecyclerView.adapter = adapter

        viewLifecycleOwner.repeatOnStarted {
            // stateFlow stays null until the view model finishes loading, so nothing is bound
            // before the first real state.
            // Hints show only in the empty state, when no held coin can be staked; currencies is
            // null in the empty state.
            ScreenVoObserver.observeScreenVo(this@StakingEnabledFragment)
        }
    }
}
