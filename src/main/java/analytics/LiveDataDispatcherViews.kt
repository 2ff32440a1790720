package analytics

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import api.dto.ErrorDetail
import app.databinding.EmailFormBinding
import app.verification3.SendVerificationFragment
import com.google.android.material.textfield.TextInputLayout
import com.ixrevan.sns.core.widget.SNSFlaggedInputLayout
import com.mivetix.wallet.databinding.Backup2faFragmentBinding
import com.mivetix.wallet.databinding.KycContactUsFragmentBinding
import com.mivetix.wallet.databinding.SecuritySettingsFragmentBinding
import com.mivetix.wallet.databinding.SignInFragmentBinding
import com.mivetix.wallet.screens.setup2fa.Create2FAFragment
import android.widget.Toast
import com.xgo.wallet.R

// The views and calls LiveDataDispatcher's branches name on screens written elsewhere: the ones a
// binding has under another name map to it; the others are looked up by id in the screen's layout
// (ViewCompat.requireViewById fails loudly if the layout lacks the view).

/** The sign-in form (kind 9). */
internal val SignInFragmentBinding.signInForm: View get() = form
internal val SignInFragmentBinding.signUpForm: View get() = ViewCompat.requireViewById(root, R.id.signUpForm)
internal val SignInFragmentBinding.forgotLink: View get() = forgotPassword
internal val SignInFragmentBinding.progress: View get() = goProgress
internal val SignInFragmentBinding.errorView: View get() = ViewCompat.requireViewById(root, R.id.errorView)
internal val SignInFragmentBinding.retryButton: View get() = ViewCompat.requireViewById(root, R.id.retryButton)

/** The two-factor rows of the security settings (kind 10). */
internal val SecuritySettingsFragmentBinding.enabledRow: View get() = ViewCompat.requireViewById(root, R.id.enabledRow)
internal val SecuritySettingsFragmentBinding.disabledRow: View get() = ViewCompat.requireViewById(root, R.id.disabledRow)

/** The message of the contact-us screen (kind 6). */
internal val KycContactUsFragmentBinding.messageView: TextView get() = ViewCompat.requireViewById(root, R.id.messageView)

/** The backup code of the two-factor setup (kind 14). */
internal val Backup2faFragmentBinding.primaryButton: TextView get() = code

/** The prefilled card details line of the buy form (kind 2). */
internal val EmailFormBinding.cardDetailsPrefill: TextView get() = ViewCompat.requireViewById(root, R.id.cardDetailsPrefill)

/** Shows the message of a failed two-factor setup (kind 12). */
internal fun Create2FAFragment.handleError(error: ErrorDetail?) {
    val message = error?.message ?: error?.description ?: return
    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
}

/** The verification form's texts and views (kind 21). */
internal fun SendVerificationFragment.localize(resId: Int): CharSequence = requireContext().getString(resId)
internal fun SendVerificationFragment.inputLayout(): TextInputLayout? = view?.findViewById(R.id.sns_email)
internal fun SendVerificationFragment.snsInputLayout(): SNSFlaggedInputLayout? = view?.findViewById(R.id.sns_phone)
internal fun SendVerificationFragment.submitButton(): Button? = view?.findViewById(R.id.sns_continue)
