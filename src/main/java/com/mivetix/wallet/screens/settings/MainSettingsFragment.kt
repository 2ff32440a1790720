package com.mivetix.wallet.screens.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.m_2
import auth.SignOutClickListener
import com.mivetix.wallet.databinding.MainSettingsFragmentBinding
import com.mivetix.wallet.screens.kyc.KycViewModel
import com.xgo.wallet.R
import devices.DevicesClickListener
import events.EventObserver
import kotlinx.coroutines.launch
import app.navigation.observeNavigation
import app.observers2.ScreenObserver
import profile.ProfileClickListener
import support.bindOptionalLink
import support.runIfFeatureEnabled
import support.setSafeClickListener
import app.settings2.BaseMainSettingsFragment
import app.settings2.MainSettingsClickListener
import ui.MainSettingsUpdatesBlock
import ui.ReferralClickHandler

class MainSettingsFragment : BaseMainSettingsFragment<MainSettingsFragmentBinding>() {

    /**
     * These are activity-scoped, so they are shared with other fragments of the same activity and
     * outlive this fragment's view.
     */
    private val settingsViewModel by activityViewModels<SettingsViewModel>()
    private val kycViewModel by activityViewModels<KycViewModel>()

    override val viewModel: SettingsViewModel
        get() = settingsViewModel
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MainSettingsFragmentBinding
        get() = MainSettingsFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Preferences become visible and clickable only when the feature is enabled. Otherwise
        // they keep the layout's visibility.
        runIfFeatureEnabled {
            binding.preferences.isVisible = true
            binding.preferences.setOnClickListener(
                MainSettingsClickListener(this@MainSettingsFragment, 1)
            )
        }

        // Security and preferences share one listener class and differ only in the integer passed.
        binding.security.setOnClickListener(MainSettingsClickListener(this@MainSettingsFragment, 0))

        binding.profileSettings.setOnClickListener(ProfileClickListener(this@MainSettingsFragment, 11))

        binding.devices.setOnClickListener(DevicesClickListener(this@MainSettingsFragment, 10))

        binding.signOut.setOnClickListener(SignOutClickListener(this@MainSettingsFragment, 12))

        // The version line is built from fixed values, not read from the package at runtime.
        binding.version.text = getString(R.string.version, getString(R.string.broker), "1.3.14", 2468)
        binding.help.bindOptionalLink(viewModel.helpLink)
        binding.about.bindOptionalLink(viewModel.aboutLink)

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and are not duplicated when it is recreated.
        viewModel.userProfile.observe(viewLifecycleOwner, m_2(this@MainSettingsFragment, 17))
        viewModel.kycStatus.observe(viewLifecycleOwner, ScreenObserver(this@MainSettingsFragment, 11))
        viewModel.identityState.observe(viewLifecycleOwner, EventObserver(this@MainSettingsFragment, 11))
        observeNavigation(this@MainSettingsFragment, viewModel)
        // This runs in the fragment's lifecycle scope, not the view's, and is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch(block = MainSettingsUpdatesBlock(this@MainSettingsFragment))

        with(binding.referralContainer) {
            // Visibility follows the flag every time. The click handler is attached only when
            // referrals are enabled.
            isVisible = viewModel.isReferralEnabled
            if (viewModel.isReferralEnabled) {
                setSafeClickListener(ReferralClickHandler(this@MainSettingsFragment))
            }
        }
    }
}
