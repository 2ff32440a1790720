/*
 * Shows a form asking for either an email address or a phone number, chosen by a
 * ValidationIdentifierType argument. The choice sets the title, subtitle and visible input, and
 * what the continue button sends through AuthStateStore. Send results and config data arrive as
 * observed view-model values tied to the view lifecycle. A successful send moves on to a
 * code-entry state. Views are found through getters on each access, so they are null whenever the
 * fragment has no view.
 */
package app.verification3

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.base.BaseFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixrevan.sns.core.widget.SNSFlaggedInputLayout
import com.xgo.wallet.R
import kotlinx.coroutines.launch
import java.util.regex.Matcher
import java.util.regex.Pattern

internal class SendVerificationFragment :
    BaseFragment<AuthStateStore>() {

    /**
     * The factory gets this fragment, the SDK component and the fragment arguments, and the store
     * is scoped to this fragment.
     */
    override val viewModel by viewModels<AuthStateStore>(
        ownerProducer = { this },
        factoryProducer = { EmailVerificationViewModelFactory(this, sdkComponent(), arguments) }
    )

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.sns_fragment_send_verification

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.sns_powered)?.text = localizedString(R.string.sns_general_poweredBy)
        // The argument must be present and of this type; a missing value makes the non-null cast
        // throw.
        val identifierType = arguments?.getSerializable(VALIDATION_IDENTIFIER_ARG) as ValidationIdentifierType
        // UNKNOWN leaves the layout's own title and subtitle untouched.
        when (identifierType) {
            ValidationIdentifierType.EMAIL -> {
                view.findViewById<TextView>(R.id.sns_title)?.text =
                    localizedString(R.string.sns_confirmation_contact_email_title)
            }
            ValidationIdentifierType.PHONE -> {
                view.findViewById<TextView>(R.id.sns_title)?.text =
                    localizedString(R.string.sns_confirmation_contact_phone_title)
            }
            else -> {}
        }

        when (identifierType) {
            ValidationIdentifierType.EMAIL -> {
                view.findViewById<TextView>(R.id.sns_subtitle)?.text =
                    localizedString(R.string.sns_confirmation_contact_email_subtitle)
            }
            ValidationIdentifierType.PHONE -> {
                view.findViewById<TextView>(R.id.sns_subtitle)?.text =
                    localizedString(R.string.sns_confirmation_contact_phone_subtitle)
            }
            else -> {}
        }

        // With UNKNOWN both input layouts are hidden.
        phoneLayout?.visibility = if (identifierType == ValidationIdentifierType.PHONE) View.VISIBLE else View.GONE
        emailLayout?.visibility = if (identifierType == ValidationIdentifierType.EMAIL) View.VISIBLE else View.GONE

        emailIdInput?.hint = localizedHint(R.string.sns_confirmation_contact_email_placeholder)
        continueButton?.text = localizedString(R.string.sns_confirmation_contact_action_send)
        // Input is read at click time; for PHONE nothing is sent when the phone layout is absent,
        // and UNKNOWN sends nothing.
        continueButton?.setOnClickListener {
            when (identifierType) {
                ValidationIdentifierType.EMAIL -> {
                    viewModel.sendEmailAddress(emailIdInput?.text.toString())
                }
                ValidationIdentifierType.PHONE -> {
                    phoneLayout?.let {
                        viewModel.sendPhoneNumber(
                            it.lastFormattedPhoneNumber.value,
                            it.lastCountryCode
                        )
                    }
                }
                else -> {}
            }
        }

        viewModel.sendResult.observe(viewLifecycleOwner) { result ->
            result.onSuccess { updateState(SendVerificationCodeState(result.getOrNull()?.email ?: "")) }
            result.onFailure { handleError(it) }
            // onProcessed runs after each result, whether it succeeded or failed.
            viewModel.onProcessed()
        }
        viewModel.configData.observe(viewLifecycleOwner) {
            viewModel.setEmailEntered(EmailConfigCoroutine.showEmailInput(it))
            viewModel.setPhoneEntered(EmailConfigCoroutine.showPhoneInput(it))
        }
        // The load runs in viewModelScope rather than the view's lifecycle, so each onViewCreated
        // starts another load that can outlive the view.
        viewModel.run {
            viewModelScope.launch {
                loadConfig()
            }
        }
        viewModel.configError.observe(viewLifecycleOwner) { handleError(it) }

        phoneLayout?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Any edit clears a shown error on the phone field; the phone watcher never changes
            // the button's enabled state.
            override fun afterTextChanged(s: Editable?) {
                phoneLayout?.error = null
                phoneLayout?.isErrorEnabled = false
            }
        })
        emailLayout?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                emailLayout?.error = null
                emailLayout?.isErrorEnabled = false

                val e =
                    "^[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2," + 64 + "}$"
                // The pattern is compiled again on every text change.
                val p = Pattern.compile(e, Pattern.CASE_INSENSITIVE)
                val matcher: Matcher = p.matcher(s.toString())
                // Only the email watcher enables or disables the continue button.
                continueButton?.isEnabled = matcher.matches()
            }
        })
    }

    /**
     * Each getter does a fresh findViewById on the current view.
     */
    val continueButton: Button?
        get() = view?.findViewById(R.id.sns_continue)

    val emailIdInput: TextInputEditText?
        get() = view?.findViewById(R.id.sns_email_id)

    val emailLayout: TextInputLayout?
        get() = view?.findViewById(R.id.sns_email)

    private val phoneLayout: SNSFlaggedInputLayout?
        get() = view?.findViewById(R.id.sns_phone)

    companion object {
        // Key under which the identifier type is read in onViewCreated.
        const val VALIDATION_IDENTIFIER_ARG = "ValidationIdentifier"
    }
}
