/*
 * Wires the main settings screen: rows either delegate to MainSettingsClickListener, navigate by a
 * fixed navigation action, or launch sign-out. Both view models are obtained with
 * activityViewModels, so they are shared with the activity and outlive this fragment's view. On
 * view creation it fills the version text and the optional help and about links, observes KYC
 * status and navigation events, starts the Sumsub subscription job, and shows the referral row
 * only when enabled.
 */
package com.mivetix.wallet.screens.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.mivetix.wallet.databinding.MainSettingsFragmentBinding
import com.mivetix.wallet.screens.kyc.KycViewModel
import com.xgo.wallet.R
import kotlinx.coroutines.launch
import app.navigation.observeNavigation
import app.observers2.ScreenObserver
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.support.IntentUtils.bindOptionalLink
import app.support.bindClick
import app.settings2.NavigateToReferralAction
import app.settings2.SumsubSubscriptionJob
import app.settings2.signOutCoroutine
import app.settings2.BaseMainSettingsFragment
import app.settings2.MainSettingsClickListener

class MainSettingsFragment : BaseMainSettingsFragment<MainSettingsFragmentBinding>() {

    private val settingsViewModel by activityViewModels<SettingsViewModel>()
    /**
     * kycViewModel below delegates to this same Lazy, so both resolve to one activity-scoped
     * instance.
     */
    val kycViewModelLazy = activityViewModels<KycViewModel>()
    private val kycViewModel by kycViewModelLazy

    override val viewModel: SettingsViewModel
        get() = settingsViewModel
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MainSettingsFragmentBinding
        get() = MainSettingsFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.preferences.isVisible = true
        binding.preferences.setOnClickListener(
            MainSettingsClickListener(this@MainSettingsFragment, 1)
        )

        binding.security.setOnClickListener(MainSettingsClickListener(this@MainSettingsFragment, 0))

        binding.profileSettings.setOnClickListener {
            findNavController().navigate(R.id.action_mainSettingsFragment_to_userSettingsFragment, Bundle(), null, null)
        }

        binding.devices.setOnClickListener {
            findNavController().navigate(R.id.action_mainSettingsFragment_to_devicesFragment, Bundle(), null, null)
        }

        binding.signOut.setOnClickListener {
            // Launched in the view model's scope, not the view's, so leaving this screen does not
            // cancel sign-out; failures go to the view model's exceptionHandler.
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) { signOutCoroutine(viewModel) }
        }

        binding.version.text = getString(R.string.version, getString(R.string.broker), "1.3.14", 2468)
        bindOptionalLink(binding.help, viewModel.helpLink)
        bindOptionalLink(binding.about, viewModel.aboutLink)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.kycStatus.observe(viewLifecycleOwner, ScreenObserver(this@MainSettingsFragment, 11))
        observeNavigation(viewModel)
        // This runs in the view's lifecycle scope and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { SumsubSubscriptionJob(this@MainSettingsFragment)() }

        with(binding.referralContainer) {
            // The flag is read once here, and the click action is bound only when it is true.
            isVisible = viewModel.isReferralEnabled
            if (viewModel.isReferralEnabled) {
                bindClick(NavigateToReferralAction(this@MainSettingsFragment))
            }
        }
    }
}
