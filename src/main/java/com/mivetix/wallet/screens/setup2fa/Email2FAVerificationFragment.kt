/*
 * Shows progress while an e-mail or OTP second factor is verified, then lets the user finish the
 * 2FA upgrade. It first fills in the user's e-mail once. Then it reacts to each distinct
 * verification status by choosing a message by the navigation type and setting up the top button.
 * The button calls the activity-scoped Setup2FAViewModel, and every outcome ends in
 * handleUpgradeResult. That method ends loading and either closes the screen or shows a failure
 * state.
 */
package com.mivetix.wallet.screens.setup2fa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import api.dto.ErrorDetail
import com.mivetix.wallet.MainActivity
import app.databinding.Email2faVerificationBinding
import com.xgo.wallet.R
import kotlinx.coroutines.launch
import app.support.InputValidators
import app.support.SnackbarStyle
import app.support.observeOnce
import app.support.showSnackbar
import timber.log.Timber
import app.setup2fa.Email2FAVerificationFragmentArgs
import app.setup2fa.Email2FAVerificationHiltBase

class Email2FAVerificationFragment : Email2FAVerificationHiltBase<Email2faVerificationBinding>() {

    override val viewModel by viewModels<Email2FAVerificationViewModel>()

    val setupViewModel by activityViewModels<Setup2FAViewModel>()

    private val navArgs by navArgs<Email2FAVerificationFragmentArgs>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> Email2faVerificationBinding
            = Email2faVerificationBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        // The view model is a lifecycle observer whose onStart tracks analytics, so removing it
        // here stops those callbacks after the fragment is gone.
        lifecycle.removeObserver(viewModel)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        InputValidators.applyPadding(binding.root, 3)

        // Only the spinner is visible until a status arrives; showMessage or the e-mail observer
        // reveal the rest.
        setLoading(true)
        binding.message.visibility = View.GONE
        binding.email.visibility = View.GONE
        binding.topButton.visibility = View.GONE

        viewModel.mappedStatus.observeOnce(viewLifecycleOwner) { email ->
            email?.let {
                with(binding.email) {
                    text = it.lowercase()
                    visibility = View.VISIBLE
                }
            } ?: run { binding.email.visibility = View.GONE }
        }

        // distinctUntilChanged drops repeated values, so the button listener below is replaced
        // only when the status changes, and each listener captures that value of used.
        viewModel.verificationStatus.distinctUntilChanged().observe(viewLifecycleOwner, Observer { used ->
            if (used) {
                setLoading(false)

                // With a true status, "email" only logs, "otp_backup" goes to the generic failure
                // state, and "otp_authenticator" shows its instruction along with the button.
                when (navArgs.type) {
                    "email" -> Timber.d("Wl_email upgrade result for isSkipAvailable(navArgs.isSkipAvailable): $" +
                            "{navArgs.isSkipAvailable}")
                    "otp_backup" -> handleUpgradeResult(null)
                    "otp_authenticator" -> showMessage(null, R.string.verification_authenticator_app_message)
                }
            } else handleUpgradeResult(null)

            binding.topButton.setOnClickListener {
                // Shown on tap; only handleUpgradeResult hides it again.
                binding.topButtonProgress.visibility = View.VISIBLE
                when (navArgs.type) {
                    "email" -> {
                        if (used) {
                            // A null or empty id skips the server check and reports a failure
                            // straight away.
                            setupViewModel.id?.takeIf { it.isNotEmpty() }?.let { otpId ->
                                lifecycleScope.launch {
                                    // Suspends for the server's answer; only an exact true
                                    // continues, so null and false both report failure.
                                    val res = setupViewModel.verificationAvailable(otpId, navArgs.factor)
                                    Timber.d("Setup 2FA verification status result: $res")
                                    if (res == true) {
                                        lifecycleScope.launch {
                                            setupViewModel.upgrade(
                                                setupViewModel.id!!,
                                                navArgs.factor,
                                                navArgs.isSkipAvailable,
                                                ::handleUpgradeResult
                                            )
                                        }
                                    } else {
                                        // 2000 is neither 2020 nor 2021, so this keeps the screen
                                        // open in its failure state instead of closing it.
                                        handleUpgradeResult(ErrorDetail("", "", 2000, ""))
                                        Timber.d("Wl_email upgrade result setup 2FA verification as false")
                                    }
                                }
                            } ?: run {
                                Timber.d("Wl_email upgrade result setup 2FA verification as false")
                                handleUpgradeResult(ErrorDetail("", "", 2000, ""))
                            }
                        }
                    }
                    "otp_backup" -> {
                        setupViewModel.upgrade(setupViewModel.id!!,
                                navArgs.factor,
                                navArgs.isSkipAvailable,
                                ::handleUpgradeResult)
                    }
                    "otp_authenticator" -> {
                        if (used) {
                            setupViewModel.upgrade(setupViewModel.id!!,
                                    navArgs.factor,
                                    navArgs.isSkipAvailable,
                                    ::handleUpgradeResult)
                        } else handleUpgradeResult(null)
                    }
                }
            }
        })
    }

    /**
     * Receives null or an error from every path, including the upgrade callback. It always clears
     * both spinners and tracks "wl_2fa_active" with success false.
     */
    override fun handleUpgradeResult(error: ErrorDetail?) {
        super.handleUpgradeResult(error)
        val errorCode = error?.code

        setLoading(false)
        binding.topButtonProgress.visibility = View.GONE
        setupViewModel.analyticsTracker.track("wl_2fa_active", mapOf("success" to false))

        // 2020 or 2021 shows a snackbar on the activity content view and, when the host is
        // MainActivity, removes this foreground fragment. Any other code, or null, shows the
        // failure message with the attention icon.
        if (errorCode == 2020 || errorCode == 2021) {
            activity?.findViewById<View>(R.id.content)?.run {
                showSnackbar("Check your 2fa status in settings", SnackbarStyle.FAIL)
            }
            (activity as? MainActivity)?.apply {
                removeForegroundFragment()
            }
        } else {
            showMessage(R.string.verification_something_went_wrong, null)
            binding.image.setImageResource(R.drawable.ic_attention)
            binding.imageProgress.visibility = View.GONE
            binding.email.visibility = View.GONE
        }
    }

    /**
     * true clears the image and shows the spinner; false restores the e-mail icon and hides the
     * spinner.
     */
    fun setLoading(value: Boolean) {
        if (value) {
            binding.image.setImageDrawable(null)
        } else binding.image.setImageResource(R.drawable.ic_email)
        binding.imageProgress.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * A null argument hides that text. The e-mail line copies the message's visibility, and the
     * top button is always shown.
     */
    fun showMessage(@StringRes title: Int? = null,
                    @StringRes message: Int? = null) {
        title?.let { binding.title.setText(it) }
        message?.let { binding.message.setText(it) }
        binding.run {
            this.message.visibility = if (message != null) View.VISIBLE else View.GONE
            this.email.visibility = this.message.visibility
            this.title.visibility = if (title != null) View.VISIBLE else View.GONE
            this.topButton.visibility = View.VISIBLE
        }
    }

    override fun showError(message: String?) {}
}
