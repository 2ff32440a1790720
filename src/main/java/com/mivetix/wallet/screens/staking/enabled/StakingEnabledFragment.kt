package com.mivetix.wallet.screens.staking.enabled

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import databinding.StakingEnabledFragmentBinding
import extensions.repeatOnStarted
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import app.staking.enabled.HiltStakingFragment
import app.staking.enabled.NavigateToStakingAction
import app.staking.enabled.StakingCurrencyAdapter
import app.support.CoinIconLoader
import support.runAction

class StakingEnabledFragment : HiltStakingFragment<StakingEnabledFragmentBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> StakingEnabledFragmentBinding =
        StakingEnabledFragmentBinding::inflate

    override val viewModel by viewModels<StakingEnabledViewModel>()

    @Inject
    lateinit var listener: CoinIconLoader

    private var adapter: StakingCurrencyAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built here because the injected icon loader is set only once the fragment
        // is attached.
        adapter = StakingCurrencyAdapter(listener)

        binding.okayButton.runAction(NavigateToStakingAction(this))
        binding.stakingCurrenciesRecyclerView.visibility = View.VISIBLE
        binding.stakingCurrenciesRecyclerView.adapter = adapter

        viewLifecycleOwner.repeatOnStarted {
            // stateFlow stays null until the view model finishes loading, so nothing is bound
            // before the first real state.
            viewModel.stateFlow.filterNotNull().collect { screenVo ->
                binding.subTitleView.text = screenVo.subtitle
                // Hints show only in the empty state, when no held coin can be staked.
                binding.stakingHintsGroup.isVisible = screenVo.isEmptyStakingAvailable
                // availableCoins is null in the empty state.
                adapter?.submitList(screenVo.availableCoins)
            }
        }
    }
}
