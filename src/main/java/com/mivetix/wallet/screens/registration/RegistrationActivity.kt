/*
 * Hosts the registration navigation graph in a popup and turns view model signals into navigation.
 * Auth state drives two steps: email verification opens its screen, and the PIN step either runs
 * readyToShowSetupPin or posts navigationEvent, whose observer opens PIN setup. A submitted PIN
 * runs onPinSet, after which setup2faEvent opens 2FA setup or finishes the activity. On first
 * creation only, a reset-password token, email-verification token or OTP in the launch arguments
 * opens its screen above sign-in, after all observers are registered.
 */
package com.mivetix.wallet.screens.registration

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import app.navigation.NavHostNavigationObserver
import androidx.lifecycle.viewModelScope
import app.registration.coroutines.onPinSet
import app.registration.coroutines.readyToShowSetupPin
import app.support.hideKeyboard
import kotlinx.coroutines.launch
import app.injection.BasePopupActivity
import app.registration.coroutines.RegistrationActivityArgs
import app.registration.coroutines.subscribeToPasswordChange
import app.extensions.repeatOnResumed
import app.extensions.repeatOnStarted
import app.config.FeatureFlags
import com.mivetix.lilac.model.OtpVerification
import com.xgo.wallet.R
import com.mivetix.wallet.screens.password.PasswordResetViewModel
import com.mivetix.wallet.screens.pin.SetupPinViewModel
import com.mivetix.wallet.screens.setup2fa.Setup2FAViewModel
import java.io.Serializable
import javax.inject.Inject

class RegistrationActivity :
    BasePopupActivity(R.navigation.registration_nav_graph, R.layout.popup_activity) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var featureFlags: FeatureFlags

    val registraionViewModel: RegistraionViewModel by viewModels()
    val viewModel: RegistraionViewModel get() = registraionViewModel
    private val setupPinViewModel: SetupPinViewModel by viewModels()
    /**
     * Kept as the Lazy itself so that the private delegate below and any outside user share one
     * Setup2FAViewModel instance.
     */
    val setup2FAViewModelLazy = viewModels<Setup2FAViewModel>()
    private val setup2FAViewModel: Setup2FAViewModel by setup2FAViewModelLazy
    val passwordResetViewModel: PasswordResetViewModel by viewModels()

    val args: RegistrationActivityArgs by navArgs()
    /**
     * A mutable Builder that is built anew for each navigation. The setPopUpTo calls in onCreate
     * stay on it, so every later build, including those in the observers, also pops up to
     * signInFragment.
     */
    val navOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)

    override fun getInitialSelection(): Int? = args.destination

    fun navigateToSetup2fa() {
        val navController = (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController
        val bundle = Bundle()
        bundle.putBoolean("canSkip", true)
        navController.navigate(R.id.setup2fa_nav_graph, bundle, navOptions.build())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController = (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController

        // The destination check stops a second navigation when the state is delivered again, as
        // LiveData does for a new observer after recreation while the screen is already showing.
        registraionViewModel.isEmailVerificationStep.observe(this) { sent ->
            if (sent && navController.currentDestination?.id != R.id.emailVerificationFragment) {
                hideKeyboard()
                navController.navigate(R.id.emailVerificationFragment, null, navOptions.build())
            }
        }

        registraionViewModel.isSetupPinStep.observe(this) { ready ->
            // From email verification the signal comes after a short delay; from any other screen
            // at once.
            if (ready) {
                if (navController.currentDestination?.id == R.id.emailVerificationFragment) {
                    registraionViewModel.viewModelScope.launch(registraionViewModel.exceptionHandler) {
                        registraionViewModel.readyToShowSetupPin()
                    }
                } else if (navController.currentDestination?.let {
                        it.id != it.getAction(R.id.action_to_setupPinFragment)?.destinationId
                    } == true) {
                    registraionViewModel.navigationEvent.value = Unit
                }
            }
        }

        // The setup-pin signal (readyToShowSetupPin) opens the PIN setup screen.
        registraionViewModel.navigationEvent.observe(this) {
            // Navigating by action id fails if the action cannot be resolved from the current
            // destination, so the action must be reachable from whatever screen is showing when
            // the event fires.
            navController.navigate(R.id.action_to_setupPinFragment, null, navOptions.build())
        }
        // Backing out of 2FA setup closes the whole activity, not just the 2FA screen.
        setup2FAViewModel.backEvent.observe(this) { finish() }

        // A PIN set finishes the account set-up (onPinSet).
        setupPinViewModel.submitEvent.observe(this) {
            // Runs in the view model's scope, so the work outlives activity recreation; failures
            // go to its exceptionHandler.
            registraionViewModel.viewModelScope.launch(registraionViewModel.exceptionHandler) {
                registraionViewModel.onPinSet()
            }
        }

        // True offers the 2FA set-up; false ends registration.
        registraionViewModel.setup2faEvent.observe(this) { show2fa ->
            if (show2fa) navigateToSetup2fa() else finish()
        }

        // Only on a fresh start. After recreation the NavController restores its own back stack,
        // so replaying the links would open the screens a second time.
        if (savedInstanceState == null) {
            args.resetPasswordToken?.let {
                val resetPasswordArgs = Bundle()
                resetPasswordArgs.putInt("title", R.string.password_reset)
                resetPasswordArgs.putString("resetPasswordToken", args.resetPasswordToken)
                resetPasswordArgs.putBoolean("isPasswordChange", false)
                resetPasswordArgs.putBoolean("show2fa", true)
                resetPasswordArgs.putBoolean("need2fa", false)
                resetPasswordArgs.putBoolean("isSecured", true)

                // The non-inclusive pop keeps signInFragment on the stack beneath the reset
                // screen.
                navOptions.setPopUpTo(R.id.signInFragment, false)
                navController.navigate(
                    R.id.passwordResetFragment,
                    resetPasswordArgs,
                    navOptions.build()
                )
            }

            // For example, with both an email token and an OTP, the email verification screen
            // opens first. The OTP navigation then pops back to signInFragment, which leaves only
            // email2FAVerificationFragment above it.
            if (registraionViewModel.authService.isVerificationAllowed()) {
                args.emailVerificationToken?.let {
                    val verificationTokenArgs = Bundle()
                    verificationTokenArgs.putString("emailVerificationToken", args.emailVerificationToken)
                    navOptions.setPopUpTo(R.id.signInFragment, false)
                    navController.navigate(
                        R.id.emailVerificationFragment,
                        verificationTokenArgs,
                        navOptions.build()
                    )
                }
                args.otpVerification?.let {
                    val otpVerificationArgs = Bundle()
                    // Store the argument the way its type allows
                    if (Parcelable::class.java.isAssignableFrom(OtpVerification::class.java)) {
                        otpVerificationArgs.putParcelable("otpVerification", it as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(OtpVerification::class.java)) {
                        otpVerificationArgs.putSerializable("otpVerification", it as Serializable)
                    }
                    navOptions.setPopUpTo(R.id.signInFragment, false)
                    navController.navigate(
                        R.id.email2FAVerificationFragment,
                        otpVerificationArgs,
                        navOptions.build()
                    )
                }
            }
        }

        repeatOnStarted { subscribeToPasswordChange(navController) }

        // A new NavHostNavigationObserver is created each time this block runs, bound to this
        // activity and the registration view model.
        repeatOnResumed { NavHostNavigationObserver(this@RegistrationActivity, registraionViewModel).observe() }
    }
}
