/*
 * Drives the security settings screen: the 2FA, PIN and password rows navigate or start
 * SettingsViewModel coroutines, and a switch turns biometric login on or off. The view model is
 * shared with the activity, and its LiveData flags lock controls while a password or biometric
 * change runs. Biometric row visibility and switch behaviour are recomputed in onResume and after
 * any activity result, since enrolment happens in system settings. onResume also relaunches the
 * OTP list refresh in the view model scope, which outlives this fragment's view.
 */
package com.mivetix.wallet.screens.settings

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.auth.BiometricKeyManager
import app.settings2.BaseSecuritySettingsFragment
import app.observers3.ClickRouter
import app.settings2.ChangePasswordCollectJob
import app.settings2.updateOtpListCoroutine
import app.settings2.BiometricAuthCallback
import app.settings2.SecurityToggleResetCallback
import app.settings2.disableBiometricLoginCoroutine
import app.settings2.startChangePasswordCoroutine
import app.support.authenticateToEnable
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.xgo.wallet.R
import com.mivetix.wallet.databinding.SecuritySettingsFragmentBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

class SecuritySettingsFragment : BaseSecuritySettingsFragment<SecuritySettingsFragmentBinding>() {
    companion object {
        /**
         * Request code for the enrolment screen; onActivityResult ignores it and refreshes on any
         * result.
         */
        const val DEFAULT_CODE = 0
    }

    /**
     * Used only to show the biometric prompt that precedes enabling biometric login.
     */
    @Inject
    lateinit var helper: BiometricKeyManager

    @JvmField val mainExecutor = lazy { ContextCompat.getMainExecutor(requireContext()) }

    val biometricManagerLazy = lazy {
        BiometricManager.from(requireContext())
    }

    /**
     * Activity scoped, so the progress flags and biometric state live beyond this fragment.
     */
    override val viewModel: SettingsViewModel by activityViewModels()

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Returning from enrolment may have added a biometric, so visibility and listeners are
        // recomputed.
        refreshBiometricRow()
    }

    override fun onResume() {
        super.onResume()
        refreshBiometricRow()
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) { updateOtpListCoroutine(viewModel) }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SecuritySettingsFragmentBinding =
        SecuritySettingsFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.twoFA.setOnClickListener(::go2fa)
        binding.pin.setOnClickListener(::goPin)
        binding.password.setOnClickListener(::goPass)

        // The two progress flags lock their controls: twoFactorEnabled the biometric switch,
        // pinEnabled the password row.
        viewModel.twoFactorEnabled.observe(viewLifecycleOwner, ::tfa2isOn)
        viewModel.pinEnabled.observe(viewLifecycleOwner, ::pinIsOn)
        // The emitted value is ignored; setBiometricSwitchState reads biometricEnabled.value
        // itself, so null leaves the switch unchecked.
        viewModel.biometricEnabled.observe(viewLifecycleOwner) { setBiometricSwitchState() }

        // Each emission replaces the click listener set on twoFA above. With 2FA entries the row
        // opens the 2FA graph too, which then starts at the list (SettingsFragment sets its start).
        viewModel.pendingItems.observe(viewLifecycleOwner) { items ->
            binding.twoFA.run {
                setOnClickListener {
                    go2fa(it)
                }
            }
        }

        // Created and invoked with this fragment inside the view lifecycle scope, so it is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { ChangePasswordCollectJob(this@SecuritySettingsFragment)() }
    }

    /** The row opens the 2FA graph (ClickRouter kind 12): the setup with no 2FA yet, else the 2FA list. */
    fun go2fa(view: View) = ClickRouter(this, 12).onClick(view)

    fun goPin(view: View) {
        findNavController().navigate(R.id.setupPinFragment)
    }

    /**
     * pinEnabled is the password-change progress flag: set here, cleared by the coroutine before it
     * asks for the change screen through resetFlow.
     */
    fun goPass(view: View) {
        // Set before launching, so pinIsOn disables the password row at once, before the coroutine
        // runs.
        viewModel.pinEnabled.value = true
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) { startChangePasswordCoroutine(viewModel) }
    }

    /** twoFactorEnabled is the biometric-change progress flag; the switch waits while it is set. */
    fun tfa2isOn(inProgress: Boolean) {
        binding.biometricSwitch.isEnabled = !inProgress
    }

    fun pinIsOn(inProgress: Boolean) {
        binding.password.isEnabled = !inProgress
    }

    /**
     * Enabling asks for a biometric prompt first (the key is made for it); disabling needs none.
     */
    fun handleBiometricSettingSwitch() {
        // Set before either branch, so tfa2isOn disables the switch for the whole enable or
        // disable.
        viewModel.twoFactorEnabled.value = true
        // Only an explicit false enables; null, before the value loads, takes the disable branch
        // like true.
        if (viewModel.biometricEnabled.value == false) {
            helper.authenticateToEnable(
                requireActivity(), ContextCompat.getMainExecutor(requireContext()),
                BiometricAuthCallback(this), SecurityToggleResetCallback(this)
            ) { }
        } else {
            disableBiometricLoginCoroutine(viewModel)
        }
    }

    // The biometric row is shown only when biometrics can be used or enrolled from the system settings.
    fun refreshBiometricRow() {
        setBiometricSwitchState()

        // Each branch yields the row visibility; any result other than the two handled, such as no
        // hardware, hides the row.
        binding.biometric.visibility = when (BiometricManager.from(requireActivity()).canAuthenticate(Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                binding.biometricSwitch.run {
                    isChecked = false
                    // The enrolment intent is built only on API 30 (R) and above; below that the
                    // row is hidden when nothing is enrolled.
                    val enrollIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Intent("android.settings.BIOMETRIC_ENROLL").apply {
                            putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", Authenticators.BIOMETRIC_STRONG)
                        }
                    } else {
                        null
                    }
                    // Shown only if some activity handles the intent; the switch then opens
                    // enrolment instead of toggling, and onActivityResult re-runs this method.
                    if (enrollIntent?.resolveActivity(requireContext().packageManager) != null) {
                        setOnClickListener {
                            startActivityForResult(enrollIntent, DEFAULT_CODE)
                        }
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }

            BiometricManager.BIOMETRIC_SUCCESS -> {
                // Replaces any enrolment listener set earlier, so a tap now toggles biometric
                // login.
                binding.biometricSwitch.setOnClickListener {
                    handleBiometricSettingSwitch()
                }
                View.VISIBLE
            }

            else -> View.GONE
        }
    }

    fun setBiometricSwitchState() {
        binding.biometricSwitch.isChecked = viewModel.biometricEnabled.value == true
    }
}
