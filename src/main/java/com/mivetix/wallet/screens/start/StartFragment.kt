package com.mivetix.wallet.screens.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.mivetix.lilac.model.OtpVerification
import com.mivetix.wallet.MainViewModel
import com.xgo.wallet.R
import databinding.StartFragmentBinding
import kotlinx.coroutines.launch
import registration.BaseMainFragment
import app.registration.nav.StartRegistrationAction
import app.support.InputValidators
import app.support.ViewClickBinder

class StartFragment : BaseMainFragment<StartFragmentBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> StartFragmentBinding
        get() = StartFragmentBinding::inflate

    /**
     * activityViewModels scopes MainViewModel to the host activity, so fragments in the same
     * activity share one instance.
     */
    private val mainViewModelLazy = activityViewModels<MainViewModel>()

    override val mainViewModel: MainViewModel
        get() = mainViewModelLazy.value

    /**
     * All arguments default to null, so sign-in opens with no prefilled login, password or OTP
     * state.
     */
    fun navigateToSignIn(
        login: String? = null,
        password: String? = null,
        otpVerification: OtpVerification? = null,
    ) {
        findNavController().navigate(
            StartRegistrationAction(R.id.signInFragment, login, password, otpVerification)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        InputValidators.applyPadding(view, 11)
        // The broker_url string is inserted into the sign-in button label.
        val brokerName = getString(R.string.broker_url)
        binding.apply {
            firstButton.text = getString(R.string.start_sign_in, brokerName)
            ViewClickBinder.bindClick(firstButton) {
                // Runs in the view model's scope, so markStartPassed can finish after this
                // fragment navigates away; navigation does not wait for it.
                mainViewModel.viewModelScope.launch(mainViewModel.exceptionHandler) {
                    mainViewModel.markStartPassed()
                }
                navigateToSignIn()
            }
            ViewClickBinder.bindClick(secondButton) {
                mainViewModel.viewModelScope.launch(mainViewModel.exceptionHandler) {
                    mainViewModel.markStartPassed()
                }
                findNavController().navigate(StartRegistrationAction(R.id.signUpFragment, null, null, null))
            }
        }

        // Observers are tied to viewLifecycleOwner rather than the fragment, so they follow the
        // view's lifetime.
        // Any emission opens sign-in; the value itself is ignored.
        mainViewModel.resetEvent.observe(viewLifecycleOwner) { navigateToSignIn() }
        // The code of an email confirmation link: sign-in opens with it as the verification token,
        // and RegistrationActivity goes on to the email verification screen, which confirms it.
        mainViewModel.messageEvent.observe(viewLifecycleOwner) { code -> navigateToSignIn(password = code) }
        // The code of a password reset link: sign-in opens with it as the reset token, and
        // RegistrationActivity goes on to the password reset screen.
        mainViewModel.toastEvent.observe(viewLifecycleOwner) { code -> navigateToSignIn(login = code) }
        mainViewModel.otpEvent.observe(viewLifecycleOwner) { otp -> navigateToSignIn(otpVerification = otp) }
    }
}
