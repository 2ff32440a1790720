/*
 * Screen that creates a two-factor entry. It shows progress from the start, turns errors from the
 * shared Setup2FAViewModel into toasts and its message ids into text, and navigates whenever a
 * one-time-pin state arrives. Setup itself is started in onCancel, with the broker domain string
 * and the login and password held by viewModel2.
 */
package com.mivetix.wallet.screens.setup2fa

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.setup2fa.Create2FAHiltBase
import com.xgo.wallet.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Create2FAFragment : Create2FAHiltBase() {

    /**
     * Scoped to the activity, so every fragment in that activity gets this same instance,
     * including its otpAuthUrl.
     */
    private val viewModel: Setup2FAViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progress.visibility = View.VISIBLE

        viewModel.errorConsumer.observe(viewLifecycleOwner) { msg ->
            toast(msg)
        }

        viewModel.safeProgressObservable.observe(viewLifecycleOwner) { id ->
            binding.safe.setText(id)
        }

        viewModel.oneTimePinStatus.observe(viewLifecycleOwner) { action ->
        }

        viewModel.oneTimePinState.observe(viewLifecycleOwner) { state ->
            if (state.action == 5 && state.subject == 6) {
                navigate(R.id.create2FASuccessFragment)
            } else {
                navigate(R.id.key_early)
            }
        }

        viewModel.setupResult.observe(viewLifecycleOwner) {
        }
    }

    override fun onCancel() {
        super.onCancel()
        viewModel.setupTwoFactor(
            getString(R.string.broker_domain),
            viewModel2.login.value,
            viewModel2.password.value
        )
    }

    /** The otpauth link of the created entry (SwitchingObserver kind 11), kept for the code and QR screens. */
    fun handleQrCodeResult(url: String) {
        viewModel.otpAuthUrl.value = url
    }
}
