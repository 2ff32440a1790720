/*
 * Drives the sign-up screen by binding the email, password, terms checkbox, referral code and
 * country views to an activity-scoped SignUpViewModel. Input is mostly written into the view
 * model's saved-state LiveData, and the screen observes isFormValid, navigationEvent,
 * referralError and country in return. The confirm button, the password keyboard action and
 * onSignUpClicked all go through submit. submit rechecks the password, disables the form and
 * launches SignUpWorker in the view model's scope. On failure, showError re-enables the form, and
 * handleUpgradeResult adds a snackbar for code 401.
 */
package com.mivetix.wallet.screens.registration.signup

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.iterator
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import api.dto.ErrorDetail
import com.mivetix.wallet.databinding.SignUpFragmentBinding
import com.xgo.wallet.R
import app.country.Country
import kotlinx.coroutines.launch
import app.signup.ui.ActionAdapter
import app.signup.ui.ErrorClearingWatcher
import app.signup.ui.HiltFragmentBase
import app.signup.ui.NavigateToCountryChooser
import app.signup.ui.SignUpWorker
import app.signup.ui.TermsCheckListener
import app.support.InputValidators
import app.support.SnackbarStyle
import app.support.ViewClickBinder
import app.support.WhitespaceFilter
import app.support.dpToPxXdpi
import app.support.getFragmentResultLiveData
import app.support.hideKeyboard
import app.support.showSnackbarRes
import app.support.toHtmlText
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import util.plainText

class SignUpFragment : HiltFragmentBase<SignUpFragmentBinding>() {

    override fun handleUpgradeResult(h: ErrorDetail?) {
        super.handleUpgradeResult(h)
        if (h?.code == 401) {
            view?.showSnackbarRes(R.string.check_your_credentials, SnackbarStyle.FAIL)
        }
    }

    override val viewModel: SignUpViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SignUpFragmentBinding = SignUpFragmentBinding::inflate

    /**
     * The view model is registered as a lifecycle observer here, so its onCreate (the analytics
     * event) runs again for each new instance of this fragment, even though the view model itself
     * is shared with the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    /**
     * The observer is removed here to pair it with the registration in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The two URLs fill the placeholders of the sign_up_terms string before it is parsed as
        // HTML. The movement method on the next line is what makes the resulting links respond to
        // taps.
        binding.terms.text = String.format(
            getString(R.string.sign_up_terms), viewModel.termsUrl, viewModel.privacyUrl
        ).toHtmlText()
        binding.terms.movementMethod = LinkMovementMethod.getInstance()
        binding.email.setText(viewModel.email.value.orEmpty())
        binding.email.filters = arrayOf(WhitespaceFilter())
        binding.checkbox.isChecked = viewModel.termsChecked.value ?: false
        binding.checkbox.setOnCheckedChangeListener(TermsCheckListener(this))
        viewModel.isFormValid.observe(viewLifecycleOwner) {
            binding.confirm.isEnabled = it
        }
        // The callback writes to the same saved-state keys that back email and emailIsValid in the
        // view model, so each edit re-triggers isFormValid.
        InputValidators.validateEmailField(binding.emailTextInput) { it, valid ->
            viewModel.savedStateHandle["KEY_EMAIL"] = it
            viewModel.savedStateHandle["KEY_EMAIL_IS_VALID"] = valid
        }
        // Storing the raw password feeds the validPassword source of isFormValid.
        InputValidators.setupValidation(
            editLayout = binding.passwordTextInput,
            pattern = InputValidators.passwordPattern,
            errorText = R.string.password_wrong_format,
            validateListener = { password, _ ->
                viewModel.password.value = password
            })
        // Any editor action submits, and returning true consumes the event.
        binding.password.setOnEditorActionListener { _, _, _ ->
            submit()
            true
        }

        binding.confirm.setOnClickListener { submit() }

        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        // showLinkButton comes from the referral feature flag. The button toggles the referral
        // field between VISIBLE and GONE, and the arrow is refreshed after each toggle.
        binding.referralCodeButton.visibility = if (viewModel.showLinkButton) View.VISIBLE else View.GONE
        binding.referralCodeButton.setOnClickListener {
            binding.referralCodeTextInput.visibility =
                if (binding.referralCodeTextInput.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            updateArrowIcon()
        }

        updateArrowIcon()

        binding.referralCodeTextInput.editText?.plainText(viewModel.referralCode)

        viewModel.referralError.observe(viewLifecycleOwner) { value ->
            binding.referralCodeTextInput.error = value
        }

        binding.referralCodeTextInput.editText?.addTextChangedListener(ErrorClearingWatcher(binding))

        val countryChooser = NavigateToCountryChooser(this)

        // Visibility uses showReferralInput, the same flag that makes countryInfo demand a
        // non-null country.
        binding.countrySelectView.visibility = if (viewModel.showReferralInput) View.VISIBLE else View.GONE
        ViewClickBinder.bindClick(binding.countrySelectView, ActionAdapter(countryChooser))

        // A null country leaves the previously shown country in the view.
        viewModel.country.observe(viewLifecycleOwner) {
            it?.let(binding.countrySelectView::setCountry)
        }
        // Any result under key 7777 that is not a Country is stored as null. With the country flag
        // on, that makes the form invalid again.
        getFragmentResultLiveData<Any?>(7777)?.observe(viewLifecycleOwner) {
            viewModel.country.value = it as? Country
        }

    }

    /**
     * This re-enables the form that submit disabled, so the user can retry after an error.
     */
    override fun showError(value: String?) {
        super.showError(value)
        setFormEnabled(true)
    }

    fun onSignUpClicked() = submit()

    /**
     * The password is validated again here because the editor action can call this while the
     * button is disabled. Only an explicit false from isFormValid blocks the call; a null value,
     * before any source has emitted, lets it through.
     */
    fun submit() {
        activity?.hideKeyboard()
        val passwordValid = InputValidators.validateField(
            editLayout = binding.passwordTextInput,
            pattern = InputValidators.passwordPattern,
            errorText = R.string.password_wrong_format
        )
        if (!passwordValid) return
        if (viewModel.isFormValid.value == false) return
        setFormEnabled(false)
        val model = viewModel
        // Errors thrown by signUp go to the view model's exceptionHandler, which then reaches
        // showError or referralError.
        model.viewModelScope.launch(model.exceptionHandler) { SignUpWorker(model).signUp() }
    }

    /**
     * When re-enabling, confirm follows isFormValid, with null treated as false. When disabling,
     * the label is cleared and the progress indicator is shown in its place; INVISIBLE keeps the
     * indicator's layout space while it is hidden.
     */
    fun setFormEnabled(enabled: Boolean) {
        for (child in binding.form) child.isEnabled = enabled
        binding.confirm.isEnabled = if (enabled) viewModel.isFormValid.value ?: false else false
        binding.confirmProgress.visibility = if (enabled) View.INVISIBLE else View.VISIBLE
        if (enabled) binding.confirm.setText(R.string.create_account)
        else binding.confirm.text = null
    }

    /**
     * The arrow points up while the referral field is visible.
     */
    fun updateArrowIcon() {
        val iconRes = if (binding.referralCodeTextInput.visibility == View.VISIBLE) {
            R.drawable.ic_arrow_up
        } else {
            R.drawable.ic_arrow_down
        }

        fun changeIconDrawable(button: TextView, context: Context, iconRes: Int) {
            // setCompoundDrawables uses the bounds set on the drawable, so they are set here to a
            // 10dp square. A missing drawable removes the end icon.
            val drawable = AppCompatResources.getDrawable(context, iconRes)
            drawable?.apply {
                val size = dpToPxXdpi(10).toInt()
                bounds = Rect(0, 0, size, size)
            }
            button.setCompoundDrawables(null, null, drawable, null)
        }

        changeIconDrawable(
            button = binding.referralCodeButton,
            context = binding.root.context,
            iconRes = iconRes
        )
    }

    companion object {
        /** Read by FragmentEditorListener (kind 1) before it submits; no other use. */
        const val ZERO_FLAG = 0
    }
}
