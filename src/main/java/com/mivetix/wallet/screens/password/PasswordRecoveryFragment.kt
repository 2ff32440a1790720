/*
 * Runs the password recovery screen. The email field is filtered of whitespace, checked as the
 * user types, and stored in the saved state of the sign-in view model, which is shared with the
 * activity. The send button or the keyboard action launches resetPassword in the view model's
 * scope. While the request runs, updateSendButton(false) locks the input and shows a progress bar.
 * Either a navigation event or showError unlocks it, and a navigation event also opens the
 * confirmation dialog. The hint is built as HTML from a text color and a block time.
 */
package com.mivetix.wallet.screens.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mivetix.wallet.databinding.PasswordRecoveryFragmentBinding
import com.mivetix.wallet.screens.registration.singin.SignInViewModel
import com.mivetix.wallet.utils.views.PopupNestedScrollView
import html.HtmlUtils
import kotlinx.coroutines.launch
import app.passwordreset.HiltRecoveryFragment
import app.support.WhitespaceFilter
import app.support.InputValidators
import androidx.navigation.fragment.findNavController

class PasswordRecoveryFragment : HiltRecoveryFragment<PasswordRecoveryFragmentBinding>() {

    /**
     * The view model is scoped to the activity, so an email entered on an earlier screen is
     * already present and fills the field below.
     */
    override val viewModel by activityViewModels<SignInViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PasswordRecoveryFragmentBinding
        get() = PasswordRecoveryFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.email.setText(viewModel.email.value.orEmpty())
        binding.email.filters = arrayOf(WhitespaceFilter())

        // On each check, the email and its validity are written to saved state, and the send
        // button follows the validity.
        InputValidators.validateEmailField(binding.emailTextInput) { email, isValid ->
            viewModel.savedStateHandle.set("KEY_EMAIL", email)
            viewModel.savedStateHandle.set("KEY_EMAIL_IS_VALID", isValid)
            binding.send.isEnabled = isValid
        }

        binding.back.setOnClickListener { findNavController().navigateUp() }

        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            // A navigation event means the reset request has finished, so the button is restored
            // before the confirmation dialog opens.
            updateSendButton(true)
            val bundle = Bundle()
            bundle.putString("title", getString(com.xgo.wallet.R.string.email_sent))
            bundle.putString("message", getString(com.xgo.wallet.R.string.password_recovery_we_sent_instructions))
            // A missing email becomes an empty string, so the dialog always receives a String.
            bundle.putString("email", viewModel.email.value ?: "")
            findNavController().navigate(com.xgo.wallet.R.id.action_passwordRecoveryFragment_to_emailConfirmationDialog, bundle, null, null)
        }

        // The send button being enabled serves as the guard, so a second tap or editor action
        // during a running request does nothing.
        val onDone = {
            if (binding.send.isEnabled) {
                viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                    viewModel.resetPassword()
                }
                // The button is disabled straight after launching and stays that way until the
                // navigation observer or showError calls updateSendButton(true).
                updateSendButton(false)
            }
        }
        binding.send.setOnClickListener { onDone() }
        // Returning true marks the editor action as handled.
        binding.email.setOnEditorActionListener { _, _, _ ->
            onDone()
            true
        }

        // Text color as "#RRGGBB" for the HTML hint
        val color = String.format(
            "#%06X",
            ContextCompat.getColor(requireContext(), com.xgo.wallet.R.color.black) and 0xffffff
        )
        // The hint resource gets the color computed above and the block time integer. The mask
        // drops the alpha, so 0xFF1A2B3C formats as "#1A2B3C".
        binding.hint.text = HtmlUtils.fromHtml(
            getString(
                com.xgo.wallet.R.string.password_recovery_hint,
                color,
                resources.getInteger(com.xgo.wallet.R.integer.change_password_block_time)
            )
        )
    }

    /**
     * A failed request would otherwise leave the button locked with the progress bar showing.
     */
    override fun showError(message: String?) {
        super.showError(message)
        updateSendButton(true)
    }

    fun setUpdateSendButton(isEnabled: Boolean) = updateSendButton(isEnabled)

    fun updateSendButton(isEnabled: Boolean) {
        // INVISIBLE rather than GONE keeps the progress bar's layout space when it is hidden.
        binding.sendProgress.visibility = if (isEnabled) View.INVISIBLE else View.VISIBLE
        binding.emailTextInput.isEnabled = isEnabled
        if (isEnabled) {
            binding.send.setText(com.xgo.wallet.R.string.send)
        } else {
            // The label is removed while the progress bar is showing.
            binding.send.text = null
        }
        // Even when unlocking, the button is enabled only if the current text still passes the
        // email pattern check.
        binding.send.isEnabled =
            isEnabled && InputValidators.validateField(binding.emailTextInput, InputValidators.emailPattern, com.xgo.wallet.R.string.email_wrong_format)
    }

    companion object {
        const val defaultFlag = 0
    }
}
