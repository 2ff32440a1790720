/*
 * Runs the password reset and change screen: it reads navigation arguments to choose which fields
 * show, then copies every field's text into the view model's saved state under fixed keys as the
 * user types. Pressing next disables the form and launches ChangePasswordCoroutine in the view
 * model's scope with that state. Three observers react to view-model state while the view is
 * started, and showError turns the form back on after a failure. Switching between the 2FA code
 * and a backup code swaps which input is visible and clears the other's stored value.
 */
package com.mivetix.wallet.screens.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.iterator
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.mivetix.wallet.databinding.PasswordResetFragmentBinding
import com.xgo.wallet.R
import app.passwordreset.HiltResetFragment
import app.passwordreset.PasswordResetEnabledObserver
import app.passwordreset.PasswordMismatchObserver
import app.passwordreset.PasswordResetLoadingObserver
import app.passwordreset.PasswordResetFragmentArgs
import app.passwordreset.ChangePasswordCoroutine
import app.support.passwordPattern
import app.support.setupValidation
import app.support.toHtmlText
import app.extensions.repeatOnStarted
import html.HtmlUtils
import kotlinx.coroutines.launch

/**
 * The screen to restore your password.
 */
class PasswordResetFragment : HiltResetFragment<PasswordResetFragmentBinding>() {

    /**
     * Scoped to the activity, so the same view model and its saved state outlive this fragment's
     * view; navArgs must be handed to it on each onViewCreated before any submit.
     */
    override val viewModel: PasswordResetViewModel by activityViewModels()
    val navArgs by navArgs<PasswordResetFragmentArgs>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PasswordResetFragmentBinding =
        PasswordResetFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.navArgs = navArgs
        with(binding) {
            // The 2FA block appears when either flag is set and is removed from layout only when
            // both are false.
            twoFAView.visibility = if (navArgs.show2fa || navArgs.need2fa) View.VISIBLE else View.GONE
            passwordCurrentTextInput.visibility =
                if (navArgs.isPasswordChange) View.VISIBLE else View.GONE
            title.setText(navArgs.title)
            useBackupCode.text = getString(R.string.use_backup_code_password).toHtmlText()
            back.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // Color is passed into the HTML hint as a #RRGGBB string
            val textColor = String.format(
                "#%06X",
                ContextCompat.getColor(requireContext(), R.color.black) and 0xFFFFFF
            )
            // Masking drops the alpha byte, so an ARGB colour 0xFF112233 becomes "#112233" for the
            // HTML string; the block-time integer fills the hint's second placeholder.
            hint.text = HtmlUtils.fromHtml(
                getString(
                    R.string.password_recovery_hint,
                    textColor,
                    resources.getInteger(R.integer.change_password_block_time)
                )
            )

            // Switches to backup-code entry; emptying edit2FA fires the watcher below, so the
            // stored 2FA value is emptied as well.
            useBackupCode.setOnClickListener {
                viewModel.use2fa.value = false
                edit2FA.text = null
                use2FA.visibility = View.VISIBLE
                textInput2FA.visibility = View.GONE
                useBackupCode.visibility = View.GONE
                textInputBackupCode.visibility = View.VISIBLE
            }

            use2FA.setOnClickListener {
                // The backup-code key is cleared directly, so the old code is not left in saved
                // state when going back to 2FA.
                viewModel.savedStateHandle["KEY_BACKUP_CODE"] = ""
                viewModel.use2fa.value = true
                editBackupCode.text = null
                edit2FA.setText("")
                use2FA.visibility = View.GONE
                textInput2FA.visibility = View.VISIBLE
                useBackupCode.visibility = View.VISIBLE
                textInputBackupCode.visibility = View.GONE
            }

            // Each validated field writes its current value into its own saved-state key, which
            // the submit path reads rather than the views.
            passwordCurrentTextInput.setupValidation(passwordPattern, R.string.password_wrong_format) { value, _ ->
                viewModel.savedStateHandle["KEY_CURRENT_PASSWORD"] = value
            }
            passwordTextInput.setupValidation(passwordPattern, R.string.password_wrong_format) { value, _ ->
                viewModel.savedStateHandle["KEY_PASSWORD"] = value
            }
            passwordRepeatTextInput.setupValidation(passwordPattern, R.string.password_wrong_format) { value, _ ->
                viewModel.savedStateHandle["KEY_PASSWORD_REPEAT"] = value
            }
            // onTextChanged runs on every edit, so KEY_2FA always holds the field's latest full
            // text.
            edit2FA.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.savedStateHandle["KEY_2FA"] = s.toString()
                }

                override fun afterTextChanged(editable: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })
            editBackupCode.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.savedStateHandle["KEY_BACKUP_CODE"] = s.toString()
                }

                override fun afterTextChanged(editable: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })
            next.setOnClickListener { submitReset() }
            // Each observer is bound to viewLifecycleOwner, so it follows the view's lifetime
            // rather than the fragment's and gets this fragment to act on.
            repeatOnStarted(viewLifecycleOwner, PasswordResetEnabledObserver(this@PasswordResetFragment))
            repeatOnStarted(viewLifecycleOwner, PasswordMismatchObserver(this@PasswordResetFragment))
            repeatOnStarted(viewLifecycleOwner, PasswordResetLoadingObserver(this@PasswordResetFragment))
        }
    }

    /**
     * A failed submit left the form disabled, so it is re-enabled here after the base class shows
     * the error.
     */
    override fun showError(error: String?) {
        super.showError(error)
        setFormEnabled(true)
    }

    /**
     * Only the direct children of form are toggled. isInvisible keeps both views in layout, so the
     * next button and progress indicator swap in place without shifting the layout.
     */
    fun setFormEnabled(enabled: Boolean) {
        binding.form.iterator().forEach { it.isEnabled = enabled }
        binding.next.isInvisible = !enabled
        binding.nextProgress.isInvisible = enabled
    }

    /**
     * Disabling the form first blocks a second tap from launching another change while one is
     * running.
     */
    fun submitReset() {
        setFormEnabled(false)
        val model = viewModel
        model.viewModelScope.launch(model.launchContext, block = ChangePasswordCoroutine(model))
    }

    companion object {
        /** Read by FragmentEditorListener (kind 0) before it submits; no other use. */
        const val defaultIndex = 0
    }
}
