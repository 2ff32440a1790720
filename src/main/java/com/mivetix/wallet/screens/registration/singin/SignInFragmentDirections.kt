package com.mivetix.wallet.screens.registration.singin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.xgo.wallet.R

class SignInFragmentDirections private constructor() {
    companion object {
        fun actionSignInFragmentToPasswordRecoveryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signInFragment_to_passwordRecoveryFragment)

        fun actionSignInFragmentToEnterAccountIdFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signInFragment_to_enterAccountIdFragment)
    }
}
