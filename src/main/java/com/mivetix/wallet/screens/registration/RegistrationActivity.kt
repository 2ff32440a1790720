package com.mivetix.wallet.screens.registration

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import app.fragments.review.DispatchObserver
import app.kyc.personalinfo.ViewModelObserver
import app.navigation.NavHostNavigationObserver
import app.observers3.ObserverDispatcher
import app.observers2.ScreenObserver
import app.observers3.SwitchingObserver
import app.registration.coroutines.BaseActivity
import app.registration.coroutines.RegistrationActivityArgs
import app.registration.coroutines.ScreenNavigationObserver
import app.registration.coroutines.SubscribePasswordChangeContinuation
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
    BaseActivity(R.navigation.registration_nav_graph, R.layout.popup_activity) {

    @Inject
    lateinit var featureFlags: FeatureFlags

    val registraionViewModel: RegistraionViewModel by viewModels()
    private val setupPinViewModel: SetupPinViewModel by viewModels()
    private val setup2FAViewModel: Setup2FAViewModel by viewModels()
    private val passwordResetViewModel: PasswordResetViewModel by viewModels()

    val args: RegistrationActivityArgs by navArgs()
    private val navOptionsBuilder = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)

    override fun startDestination() = args.destination

    fun navigateToSetup2fa() {
        // Throws if navHost is missing or is not a NavHostFragment.
        val navController = (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController
        val bundle = Bundle()
        bundle.putBoolean("canSkip", true)
        navController.navigate(R.id.setup2fa_nav_graph, bundle, navOptionsBuilder.build())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers use the activity as lifecycle owner, so they are dropped when it is destroyed
        // and registered again on each recreation.
        val navController = (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController

        registraionViewModel.isEmailVerificationStep.observe(
            this,
            DispatchObserver(navController, this, 1)
        )

        registraionViewModel.isSetupPinStep.observe(
            this,
            ViewModelObserver(this, navController, 2)
        )

        registraionViewModel.navigationEvent.observe(this, ScreenNavigationObserver(navController, this, 0))
        setup2FAViewModel.backEvent.observe(this, ScreenObserver(this, 10))

        setupPinViewModel.pinSetupResult.observe(
            this,
            SwitchingObserver(this, 7)
        )

        registraionViewModel.setup2faEvent.observe(
            this,
            ObserverDispatcher(this, 7)
        )

        // Deep-link arguments are acted on only at first creation; after recreation the restored
        // back stack already holds these screens.
        if (savedInstanceState == null) {
            args.resetPasswordToken?.let {
                val resetPasswordArgs = Bundle()
                resetPasswordArgs.putInt("title", R.string.password_reset)
                resetPasswordArgs.putString("resetPasswordToken", args.resetPasswordToken)
                resetPasswordArgs.putBoolean("isPasswordChange", false)
                resetPasswordArgs.putBoolean("show2fa", true)
                resetPasswordArgs.putBoolean("need2fa", false)
                resetPasswordArgs.putBoolean("isSecured", true)

                // The builder is shared, so this popUpTo stays set for every later build() from
                // it, including the one in navigateToSetup2fa.
                navOptionsBuilder.setPopUpTo(R.id.signInFragment, false)
                // Each present link navigates in turn, popping back to signInFragment if it is on
                // the back stack, so the last present one ends on top.
                navController.navigate(
                    R.id.passwordResetFragment,
                    resetPasswordArgs,
                    navOptionsBuilder.build()
                )
            }

            // Email and OTP links are handled only while verification is allowed; the password
            // reset link above is handled regardless.
            if (registraionViewModel.authService.isVerificationAllowed()) {
                args.emailVerificationToken?.let {
                    val verificationTokenArgs = Bundle()
                    verificationTokenArgs.putString("emailVerificationToken", args.emailVerificationToken)
                    navOptionsBuilder.setPopUpTo(R.id.signInFragment, false)
                    navController.navigate(
                        R.id.emailVerificationFragment,
                        verificationTokenArgs,
                        navOptionsBuilder.build()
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
                    navOptionsBuilder.setPopUpTo(R.id.signInFragment, false)
                    navController.navigate(
                        R.id.email2FAVerificationFragment,
                        otpVerificationArgs,
                        navOptionsBuilder.build()
                    )
                }
            }
        }

        repeatOnStarted(SubscribePasswordChangeContinuation(this, navController, null))

        repeatOnResumed(NavHostNavigationObserver(this, registraionViewModel, null))
    }
}
