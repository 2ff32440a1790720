package com.mivetix.wallet.screens.kyc.verification

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.databinding.ReceiveKycValidationBinding
import app.extensions.repeatOnStarted
import app.kyc.ui.HiltBindingFragment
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
                // confirmed is set before the event is emitted, so the dismissal that follows is
                // not also tracked as unconfirmed.
                viewModel.confirmed = true
                viewModel.trackConfirmationWarning(isConfirmed = true)
                with(viewModel) {
                    viewModelScope.launch(coroutineExceptionHandler) {
                        // PROGRESS disables the button at once, blocking repeat taps while the
                        // confirm event is handled.
                        buttonState.value = VerificationViewModel.ButtonState.PROGRESS
                        // confirmEvents has no replay or buffer, so the event is dropped if no
                        // confirmFlow collector is active to dismiss the dialog.
                        confirmEvents.emit(Unit)
                    }
                }
            }
        }
        viewLifecycleOwner.repeatOnStarted {
            // The button is enabled only in the ENABLED state.
            viewModel.buttonStateFlow.collect { state ->
                getBinding().button.isEnabled = state == VerificationViewModel.ButtonState.ENABLED
            }
        }
        viewLifecycleOwner.repeatOnStarted {
            viewModel.progressFlow.collect { inProgress ->
                getBinding().buttonProgress.visibility = if (inProgress) View.VISIBLE else View.GONE
            }
        }
        viewLifecycleOwner.repeatOnStarted {
            viewModel.confirmFlow.collect {
                dismiss()
            }
        }
        viewLifecycleOwner.repeatOnStarted {
            viewModel.errorFlow.collect { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
