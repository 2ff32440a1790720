/*
 * Hosts the staking screen. Its ViewModel is created lazily through small provider objects that
 * all resolve to this fragment as store owner. Its view comes from StakingFragmentBindingInflater.
 * On view creation it wires the disclaimer, the help and enable buttons, and a tab-linked pager,
 * and it starts observers tied to the view lifecycle. Every resume also launches a staking status
 * refresh in the ViewModel's scope.
 */
package com.mivetix.wallet.screens.staking

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import callbacks.StakingTabConfigurator
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.StakingFragmentBinding
import app.extensions.repeatOnResumed
import kotlinx.coroutines.launch
import app.navigation.observeNavigation
import app.injection.BasePopupActivity
import app.fragments.staking.HiltStakingFragmentBase
import app.fragments.staking.OnEnableButtonClickAction
import app.fragments.staking.OnHelpClickAction
import app.fragments.staking.stakingObservers
import app.fragments.staking.StakingPagerAdapter
import app.support.InputValidators.applyPadding
import app.support.bindClick
import app.support.toHtmlText

class StakingFragment : HiltStakingFragmentBase<StakingFragmentBinding>() {

    companion object {
        const val INITIAL_PAGE_INDEX = 0
    }

    /**
     * Recreated on every onViewCreated, so it always belongs to the current view's pager.
     */
    var pagerAdapter: StakingPagerAdapter? = null

    private val ownerProvider = OwnerFragmentProvider(this)
    /**
     * One lazy instance is shared by the store, extras and factory providers, so the owner is
     * resolved once. NONE skips synchronization, so it must be read from a single thread.
     */
    private val storeOwner: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProvider(ownerProvider))
    val viewModelLazy = createViewModelLazy(
        StakingViewModel::class,
        ViewModelStoreProvider(storeOwner),
        CreationExtrasProvider(storeOwner),
        ViewModelFactoryProvider(this, storeOwner))

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> StakingFragmentBinding =
        StakingFragmentBindingInflater

    override val viewModel: StakingViewModel
        get() = viewModelLazy.value

    /**
     * Refreshes the staking status on every resume. It runs in the model's scope, so it is tied to
     * the ViewModel, not the view.
     */
    override fun onResume() {
        super.onResume()
        val model = viewModel
        model.viewModelScope.launch(model.exceptionHandler) {
            model.stakingRepository.getStakingStatus()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyPadding(view, 2)

        // Navigation observation starts before the pager and buttons are wired, using the same
        // ViewModel instance they use.
        observeNavigation(viewModel)
        pagerAdapter = StakingPagerAdapter(this)

        with(binding) {
            stakingAgreementDisclaimer.text = viewModel.disclaimerText.toHtmlText()
            // Without LinkMovementMethod, links in the HTML-derived disclaimer text would show but
            // not respond to taps.
            stakingAgreementDisclaimer.movementMethod = LinkMovementMethod.getInstance()
            help.bindClick(OnHelpClickAction(this@StakingFragment))
            enableStakingButton.bindClick(OnEnableButtonClickAction(this@StakingFragment))

            viewPager.adapter = pagerAdapter
            viewPager.tag = "popupPagerScroll_"
            // Disabling user input stops swiping, so pages change only through tabs or code.
            viewPager.isUserInputEnabled = false
            // The mediator must attach after viewPager.adapter is set; attach throws
            // IllegalStateException if the pager has no adapter.
            TabLayoutMediator(tabLayout,
                viewPager,
                StakingTabConfigurator(this@StakingFragment)).attach()
            (activity as? BasePopupActivity)?.attachPager(viewPager)

            // Uses viewLifecycleOwner rather than the fragment, so observation is bound to this
            // view instance.
            viewLifecycleOwner.repeatOnResumed { stakingObservers() }
        }
    }
}
