package com.mivetix.wallet.screens.registration.singin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.xgo.wallet.R

class SignInFragmentDirections private constructor() {
    companion object {
        fun actionSignInFragmentToPasswordRecoveryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signInFragment_to_passwordRecoveryFragment)

        /** "Forgot password": the graph's action of this name has no destination, so it opens password recovery. */
        fun actionSignInFragmentToEnterAccountIdFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signInFragment_to_passwordRecoveryFragment)
    }
}
