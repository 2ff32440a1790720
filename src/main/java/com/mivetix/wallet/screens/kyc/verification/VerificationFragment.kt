package com.mivetix.wallet.screens.kyc.verification

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.databinding.ReceiveKycValidationBinding
import app.extensions.repeatOnStarted
import app.kyc.ui.HiltBindingFragment
import app.kyc.ui.RenbeNiaSubscription
import app.kyc.ui.StartKycJob
import app.kyc.ui.SumsubSubscription
import app.kyc.ui.WebSubscription
import app.kyc.ui.VerificationFragmentArgs
import app.support.bindClick
import kotlinx.coroutines.launch

class VerificationFragment :
    HiltBindingFragment<ReceiveKycValidationBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ReceiveKycValidationBinding =
        BindingInflater

    private val navArgs by navArgs<VerificationFragmentArgs>()

    val viewModel: VerificationViewModel by viewModels()

    /**
     * Any dismissal not preceded by the button tap, such as back or a tap outside, is tracked as
     * unconfirmed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!viewModel.confirmed) {
            viewModel.trackConfirmationWarning(isConfirmed = false)
        }
    }

    /**
     * This re-enables the button on every resume, so a PROGRESS state left by an earlier confirm
     * does not keep it disabled.
     */
    override fun onResume() {
        super.onResume()
        with(viewModel) {
            viewModelScope.launch(coroutineExceptionHandler) {
                buttonState.value = VerificationViewModel.ButtonState.ENABLED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(getBinding()) {
            title.text = getString(navArgs.verificationDialogType.titleText)
            button.text = getString(navArgs.verificationDialogType.buttonText)
            button.bindClick {
                // confirmed is set before the job runs, so the dismissal that follows is not also
                // tracked as unconfirmed.
                viewModel.confirmed = true
                viewModel.trackConfirmationWarning(isConfirmed = true)
                with(viewModel) {
                    // StartKycJob sets PROGRESS, which disables the button at once, and emits the
                    // event of the KYC flow; the events have no replay or buffer, so one is dropped
                    // if its subscription below is not collecting.
                    viewModelScope.launch(coroutineExceptionHandler) { StartKycJob(this@with).run() }
                }
            }
        }
        viewLifecycleOwner.repeatOnStarted {
            // The button is enabled only in the ENABLED state.
            viewModel.buttonStateFlow.collect { state ->
                getBinding().button.isEnabled = state == VerificationViewModel.ButtonState.ENABLED
                getBinding().buttonProgress.visibility = if (state == VerificationViewModel.ButtonState.PROGRESS) View.VISIBLE else View.GONE
            }
        }
        // The KYC flows' next screens: the web KYC, the KYC SDK, the verification levels.
        viewLifecycleOwner.repeatOnStarted { WebSubscription(this@VerificationFragment).run() }
        viewLifecycleOwner.repeatOnStarted { SumsubSubscription(this@VerificationFragment).run() }
        viewLifecycleOwner.repeatOnStarted { RenbeNiaSubscription(this@VerificationFragment).run() }
    }
}
