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
import app.settings2.ChangePasswordCollectJob
import app.settings2.UpdateOtpListCoroutine
import com.mivetix.wallet.databinding.SecuritySettingsFragmentBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import util.biometricManager

class SecuritySettingsFragment : BaseSecuritySettingsFragment<SecuritySettingsFragmentBinding>() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    @Inject
    lateinit var helper: BiometricKeyManager

    val biometricManagerLazy = lazy {
        requireContext().biometricManager()
    }

    override val viewModel: SettingsViewModel by activityViewModels()

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Coming back from the enrollment screen re-checks the row, so newly enrolled biometrics
        // switch it to the normal toggle.
        refreshBiometricRow()
    }

    override fun onResume() {
        super.onResume()
        // Enrollment can change outside the app while the screen is paused, so the row is
        // re-checked on every resume.
        refreshBiometricRow()
        viewModel.viewModelScope.launch(viewModel.dispatcher, block = UpdateOtpListCoroutine(viewModel))
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SecuritySettingsFragmentBinding =
        SecuritySettingsFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.twoFA.setOnClickListener(::go2fa)
        binding.pin.setOnClickListener(::goPin)
        binding.password.setOnClickListener(::goPass)

        viewModel.twoFactorEnabled.observe(viewLifecycleOwner, ::tfa2isOn)
        viewModel.pinEnabled.observe(viewLifecycleOwner, ::pinIsOn)
        viewModel.biometricEnabled.observe(viewLifecycleOwner) { setBiometricSwitchState() }

        // Each emission replaces the click listener set on twoFA above. While any pending item
        // exists, taps on the row do nothing.
        viewModel.pendingItems.observe(viewLifecycleOwner) { items ->
            binding.twoFA.run {
                setOnClickListener {
                    if (items.isEmpty()) {
                        go2fa(it)
                    }
                }
            }
        }

        lifecycleScope.launch(block = ChangePasswordCollectJob(this@SecuritySettingsFragment))
    }

    // The biometric row is shown only when biometrics can be used or enrolled from the system settings.
    fun refreshBiometricRow() {
        setBiometricSwitchState()

        binding.biometric.visibility = when (BiometricManager.from(requireActivity()).canAuthenticate(Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                binding.biometricSwitch.run {
                    // Nothing is enrolled, so the switch is forced off whatever the stored setting
                    // says.
                    isChecked = false
                    // The enrollment action is only built from Android R. On older versions the
                    // intent stays null and the row is hidden.
                    val enrollIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Intent("android.settings.BIOMETRIC_ENROLL").apply {
                            putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", Authenticators.BIOMETRIC_STRONG)
                        }
                    } else {
                        null
                    }
                    // The row is shown only if some activity can handle the enrollment intent.
                    // Otherwise the click would have nowhere to go.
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
                binding.biometricSwitch.setOnClickListener {
                    handleBiometricSettingSwitch()
                }
                View.VISIBLE
            }

            else -> View.GONE
        }
    }

    fun setBiometricSwitchState() {
        // A null value, such as before the first load, shows the switch as off.
        binding.biometricSwitch.isChecked = viewModel.biometricEnabled.value == true
    }
}
