/*
 * Drives the sign-in screen: it fills and watches the form fields, switches between a two-factor
 * code and a backup code, and starts the login. Form state lives in the activity-scoped
 * SignInViewModel, so field bindings write into its LiveData, and the screen mirrors useTwoFactor
 * and canSubmit back into view visibility and the go button. Submitting hides the keyboard and
 * disables the form through setControlsEnabled, then runs the login in the view model's scope;
 * showError enables the form again when a failure is reported.
 */
package com.mivetix.wallet.screens.registration.singin

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.iterator
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import api.dto.ErrorDetail
import app.signin.base.SignInBaseFragment
import app.support.InputValidators
import app.support.SnackbarStyle
import app.support.SnackbarUtils
import app.support.WhitespaceFilter
import app.support.hideKeyboard
import app.support.toHtmlText
import com.mivetix.wallet.databinding.SignInFragmentBinding
import com.xgo.wallet.R
import androidx.navigation.fragment.findNavController
import util.plainText
import kotlinx.coroutines.launch

class SignInFragment : SignInBaseFragment<SignInFragmentBinding>() {
    override val viewModel: SignInViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SignInFragmentBinding =
        SignInFragmentBinding::inflate

    override fun handleUpgradeResult(error: ErrorDetail?) {
        super.handleUpgradeResult(error)
        // A snackbar appears only for codes 401 and 2019, and only while the view exists; a
        // missing description falls back to text such as "Error 401".
        if (error != null && (error.code == 401 || error.code == 2019)) {
            view?.let { view ->
                SnackbarUtils.showSnackbar(
                    view,
                    error.description ?: "Error ${error.code}",
                    SnackbarStyle.FAIL
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is shared at activity scope and is a lifecycle observer, so it is
        // detached here from this fragment's lifecycle.
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.email.setText(viewModel.email.value ?: "")
        // Assigning the array replaces any input filters the field already had.
        binding.email.filters = arrayOf(WhitespaceFilter())

        binding.useBackupCode.text = getString(R.string.use_backup_code).toHtmlText()
        binding.use2FA.text = getString(R.string.use_2fa_code).toHtmlText()
        binding.yubikeyInfo.text = getString(R.string.yubikey_info, viewModel.accountId).toHtmlText()
        binding.yubikeyInfo.movementMethod = LinkMovementMethod.getInstance()

        // True shows the 2FA field and the "use backup code" link and hides the backup-code views;
        // false shows the opposite set, so exactly one code input is visible.
        viewModel.useTwoFactor.observe(viewLifecycleOwner) {
            binding.enter2faTitle.isVisible = it
            binding.textInput2FA.isVisible = it
            binding.useBackupCode.isVisible = it

            binding.enterBackupCodeTitle.isGone = it
            binding.textInputBackupCode.isGone = it
            binding.use2FA.isGone = it
        }
        binding.useBackupCode.setOnClickListener { viewModel.useTwoFactor.value = false }
        binding.use2FA.setOnClickListener { viewModel.useTwoFactor.value = true }

        binding.forgotPassword.setOnClickListener {
            findNavController().navigate(SignInFragmentDirections.actionSignInFragmentToEnterAccountIdFragment())
        }

        viewModel.canSubmit.observe(viewLifecycleOwner) {
            binding.go.isEnabled = it
        }

        // Writing under these keys updates the view model's email LiveData and its validity flag,
        // which in turn recomputes canSubmit.
        InputValidators.validateEmailField(binding.emailTextInput) { email, isValid ->
            viewModel.savedStateHandle["KEY_EMAIL"] = email
            viewModel.savedStateHandle["KEY_EMAIL_IS_VALID"] = isValid
        }
        binding.password.plainText(viewModel.password)
        binding.edit2FA.plainText(viewModel.twoFactorCode)
        binding.editBackupCode.plainText(viewModel.backupCode)

        // The keyboard action submits only while canSubmit is true, and returning true consumes
        // the action either way.
        TextView.OnEditorActionListener { _, _, _ ->
            if (viewModel.canSubmit.value == true) submitSignIn()
            true
        }.also { editorActionListener ->
            binding.go.setOnClickListener { submitSignIn() }
            binding.edit2FA.setOnEditorActionListener(editorActionListener)
            binding.editBackupCode.setOnEditorActionListener(editorActionListener)
        }
    }

    override fun showError(error: String?) {
        super.showError(error)
        // Enables the form again so the user can retry after a failure.
        setControlsEnabled(true)
    }

    fun setControlsEnabled(enabled: Boolean) {
        // Only the direct children of the form are switched, not views nested deeper.
        binding.form.iterator().forEach {
            it.isEnabled = enabled
        }
        // Invisible rather than gone keeps the layout from shifting while the progress indicator
        // replaces the button.
        binding.go.isInvisible = !enabled
        binding.goProgress.isInvisible = enabled
    }

    fun submitSignIn() {
        activity?.hideKeyboard()
        setControlsEnabled(false)
        val model = viewModel
        // Running in viewModelScope lets the login outlive this view, and exceptions go to the
        // view model's handler.
        model.viewModelScope.launch(model.exceptionHandler) {
            model.authRepository.login(
                email = model.email.value.orEmpty(),
                password = model.password.value.orEmpty(),
                code = model.twoFactorCode.value.takeIf { model.useTwoFactor.value == true },
                backupCode = model.backupCode.value.takeIf { model.useTwoFactor.value != true },
            )
            // Reached only when login returns without throwing.
            model.navigationEvent.value = Unit
        }
    }

    companion object {
        /** Read by ActionClickListener (type 6) before it opens password recovery; no other use. */
        const val INITIAL_STATE2 = 0
    }
}
