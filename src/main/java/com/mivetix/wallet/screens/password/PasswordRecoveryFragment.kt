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
import support.emailPattern
import support.validateEmailField
import support.validateField

class PasswordRecoveryFragment : HiltRecoveryFragment<PasswordRecoveryFragmentBinding>() {

    /**
     * Scoped to the activity, so this screen shares SignInViewModel with the sign-in flow and can
     * prefill its email.
     */
    override val viewModel by activityViewModels<SignInViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PasswordRecoveryFragmentBinding
        get() = ::inflateBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.email.setText(viewModel.email.value.orEmpty())
        binding.email.filters = arrayOf(WhitespaceFilter())

        binding.emailTextInput.validateEmailField { email, isValid ->
            viewModel.savedStateHandle.set("KEY_EMAIL", email)
            // Email and validity go into the SavedStateHandle so they are kept across process
            // recreation.
            viewModel.savedStateHandle.set("KEY_EMAIL_IS_VALID", isValid)
            binding.send.isEnabled = isValid
        }

        binding.back.setOnClickListener { onBackClick() }

        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            // A navigation event means the reset request has finished, so the button is restored
            // before leaving.
            updateSendButton(true)
            handleNavigationAction(it)
        }

        // Shared by the button and the keyboard action. The isEnabled check makes the keyboard
        // action do nothing while the email is invalid or a request is running.
        val onDone = {
            if (binding.send.isEnabled) {
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.resetPassword()
                }
                // Disabled right after launching, so repeated taps cannot start a second reset
                // while one is in flight.
                updateSendButton(false)
            }
        }
        binding.send.setOnClickListener { onDone() }
        binding.email.setOnEditorActionListener { _, _, _ ->
            onDone()
            // Returning true consumes the editor action.
            true
        }

        // Text color as "#RRGGBB" for the HTML hint
        val color = String.format(
            "#%06X",
            ContextCompat.getColor(requireContext(), com.xgo.wallet.R.color.black) and 0xffffff
        )
        binding.hint.text = HtmlUtils.fromHtml(
            getString(
                com.xgo.wallet.R.string.password_recovery_hint,
                color,
                resources.getInteger(com.xgo.wallet.R.integer.change_password_block_time)
            )
        )
    }

    override fun showError(message: String?) {
        super.showError(message)
        updateSendButton(true)
    }

    fun updateSendButton(isEnabled: Boolean) {
        binding.sendProgress.visibility = if (isEnabled) View.INVISIBLE else View.VISIBLE
        binding.emailTextInput.isEnabled = isEnabled
        if (isEnabled) {
            binding.send.setText(com.xgo.wallet.R.string.send)
        } else {
            binding.send.text = null
        }
        // Even when asked to enable, the button stays off unless the email currently matches
        // emailPattern.
        binding.send.isEnabled =
            isEnabled && binding.emailTextInput.validateField(emailPattern, com.xgo.wallet.R.string.email_wrong_format)
    }
}

/**
 * Checks each required view in layout order. missingId always holds the id being checked, so the
 * exception names the first absent view.
 */
private fun inflateBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): PasswordRecoveryFragmentBinding {
    // Inflated unattached so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null.
    val view = inflater.inflate(com.xgo.wallet.R.layout.password_recovery_fragment, parent, false)
    if (attachToParent) {
        parent!!.addView(view)
    }
    var missingId = com.xgo.wallet.R.id.back
    val back = ViewBindings.findChildViewById<AppCompatImageView>(view, com.xgo.wallet.R.id.back)
    if (back != null) {
        missingId = com.xgo.wallet.R.id.description
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, com.xgo.wallet.R.id.description) != null) {
            missingId = com.xgo.wallet.R.id.email
            val email = ViewBindings.findChildViewById<TextInputEditText>(view, com.xgo.wallet.R.id.email)
            if (email != null) {
                missingId = com.xgo.wallet.R.id.emailTextInput
                val emailTextInput =
                    ViewBindings.findChildViewById<TextInputLayout>(view, com.xgo.wallet.R.id.emailTextInput)
                if (emailTextInput != null) {
                    missingId = com.xgo.wallet.R.id.hint
                    val hint = ViewBindings.findChildViewById<AppCompatTextView>(view, com.xgo.wallet.R.id.hint)
                    if (hint != null) {
                        missingId = com.xgo.wallet.R.id.hintImage
                        if (ViewBindings.findChildViewById<AppCompatImageView>(view, com.xgo.wallet.R.id.hintImage) != null) {
                            missingId = com.xgo.wallet.R.id.nestedScroll
                            if (ViewBindings.findChildViewById<PopupNestedScrollView>(view, com.xgo.wallet.R.id.nestedScroll) != null) {
                                missingId = com.xgo.wallet.R.id.send
                                val send = ViewBindings.findChildViewById<MaterialButton>(view, com.xgo.wallet.R.id.send)
                                if (send != null) {
                                    missingId = com.xgo.wallet.R.id.sendProgress
                                    val sendProgress =
                                        ViewBindings.findChildViewById<ProgressBar>(view, com.xgo.wallet.R.id.sendProgress)
                                    if (sendProgress != null) {
                                        missingId = com.xgo.wallet.R.id.title
                                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, com.xgo.wallet.R.id.title) != null) {
                                            // The description, hintImage, nestedScroll and title
                                            // views are only checked for presence and are not
                                            // stored. The layout root must be a FrameLayout.
                                            return PasswordRecoveryFragmentBinding(
                                                view as FrameLayout,
                                                back,
                                                email,
                                                emailTextInput,
                                                hint,
                                                send,
                                                sendProgress
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}
