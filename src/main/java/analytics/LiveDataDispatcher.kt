/*
 * Routes each value emitted to this observer to one of many screen-specific handlers, chosen by
 * the integer kind fixed at construction. Every branch casts owner to the one class it expects and
 * value to the type it handles, so a dispatcher must be built with an owner whose type matches its
 * kind, or onChanged throws on the first emission. Most branches push the value straight into view
 * bindings as visibility, enabled state, text or errors. Others navigate, launch a coroutine,
 * write shared preferences, rebuild a form of field views or start an activity. Kinds 0 to 28 have
 * their own branches, and any other kind falls to the lifecycle-clearing else branch.
 */
package analytics

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.screens.buy.PrimerBuyFormFragment
import com.mivetix.wallet.screens.camera.CameraActivitySelfie
import com.mivetix.wallet.screens.kyc.address.AddressFragment
import com.mivetix.wallet.screens.kyc.docs.IdentityDocumentFragment
import com.mivetix.wallet.screens.kyc.issue.ContactUsFragment
import com.mivetix.wallet.screens.pin.PinActivity
import com.mivetix.wallet.screens.pin.PinFragment
import com.mivetix.wallet.screens.registration.singin.SignInFragment
import com.mivetix.wallet.screens.settings.SecuritySettingsFragment
import com.mivetix.wallet.screens.settings.SettingsFragment
import com.mivetix.wallet.screens.setup2fa.Create2FAFragment
import com.mivetix.wallet.screens.setup2fa.Settings2FAFragment
import com.mivetix.wallet.screens.setup2fa.Setup2FABackupFragment
import com.mivetix.wallet.screens.setup2fa.Setup2FAValidationFragment
import com.mivetix.wallet.screens.transfers.TransfersViewModel
import com.mivetix.wallet.screens.wallet.WalletPagerFragment
import com.ixrevan.sns.core.widget.SNSApplicantDataSelectionCountryFieldView
import com.ixrevan.sns.presentation.screen.SNSAppActivity
import com.ixrevan.sns.presentation.screen.questionnary.SNSQuestionnaireFragment
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment
import com.xgo.wallet.R
import io.primer.android.CheckoutSheetActivity
import java.text.Collator
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.mivetix.wallet.databinding.SignUpFragmentBinding
import app.support.SnackbarStyle
import app.support.SnackbarUtils
import app.wallet.coins.CoinsRepository
import com.mivetix.wallet.ui.BaseChartFragment
import com.mivetix.wallet.screens.transaction.presentation.TransactionsFragment
import app.support.DateFormats
import java.util.Date
import app.transfers.TransferMode
import app.sumsub.view.ApplicantDataFieldView
import app.sumsub.view.DateFieldView
import app.sumsub.view.SelectionFieldView
import app.sumsub.view.StepState
import app.sumsub.view.setStepState
import app.sumsub.status.StepStatusFragment
import app.sns.common.LoadingHost
import app.sns.common.asFieldLabel
import app.sns.common.resourceId
import app.sns.common.stringByName
import app.sns.settings.SnsSettings
import app.data.SNSQuestionnaireViewModel
import app.verification2.Field
import app.verification2.VerificationException
import app.verification3.SendVerificationFragment
import app.payment.HeaderData
import app.payment.HeaderView
import app.payment.LoadingStatus
import app.payment.PaymentScreen
import app.payment.Registry
import app.payment.SelectPaymentMethod
import app.payment.methods.PaymentMethodType
import app.kyc.listeners.CameraFragment
import app.countryselector.CountrySelector
import api.dto.ErrorDetail
import api.dto.UserInfoDto
import api.dto2.OtpResponse
import applicant.datadoc.SNSApplicantDataDocumentViewModel
import applicant.datadoc.CharacterFilter
import applicant.datadoc.MapHolder
import holders.ViewScopedValue
import app.jalnedor.preview.PhotoDocumentPreviewFragment
import app.vision.NfcCaptureController

/**
 * Shared observer for several screens: [kind] selects which branch handles an emitted value,
 * [owner] is the screen or object the branch works on.
 */
class LiveDataDispatcher(
    val owner: Any,
    val kind: Int,
) : Observer<Any?> {
    /**
     * Needed because casts to generic types such as Pair<Date, Date>, Map<String, String> and List
     * are unchecked at runtime: only the outer type is verified, so a wrong element type surfaces
     * later, where an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // A non-nullable cast such as value as Boolean throws on a null emission, so the branches
        // that use one assume their source never emits null; branches that cast to a nullable type
        // handle null themselves.
        when (kind) {
            0 -> { (owner as AnalyticsTracker).userInfo = value as UserInfoDto? }
            // updateWallets runs in the repository's own scope on its dispatcher, so onChanged
            // returns at once and the update is not tied to the lifetime of the observer or of any
            // screen.
            1 -> { val repo = owner as CoinsRepository; val rates = value as CoinsRepository.CurrencyRates; repo.scope.launch(repo.dispatchers.dispatcher) { repo.updateWallets(rates) } }
            // The !! throws if the card input binding has already been released, so this kind must
            // only be observed while that binding exists.
            2 -> { (owner as PrimerBuyFormFragment).cardInputBinding!!.cardDetailsPrefill.setText(value as String?) }
            3 -> {
                val frag = owner as CameraActivitySelfie
                val b = value as Boolean
                // true hides the placeholder but keeps its space (INVISIBLE) and shows the
                // preview; false shows the placeholder and removes the preview from layout (GONE).
                frag.binding().uploadPlaceholder.visibility = if (!b) View.VISIBLE else View.INVISIBLE
                frag.binding().uploadPreview.visibility = if (b) View.VISIBLE else View.GONE
            }
            4 -> { (owner as AddressFragment).binding.nextButton.isEnabled = value as Boolean }
            5 -> { (owner as IdentityDocumentFragment).binding.nextButton.isEnabled = value as Boolean }
            6 -> { (owner as ContactUsFragment).binding.messageView.setText(value as String?) }
            // Closing happens only for a true value and only when the fragment is hosted by
            // PinActivity; in any other host the event is ignored.
            7 -> { val frag = owner as PinFragment; if (value as Boolean && frag.activity is PinActivity) { frag.closeWithFade() } }
            8 -> { (owner as SignUpFragmentBinding).referralCodeTextInput.setError(value as String?) }
            9 -> {
                // true shows the three form views and hides progress, error and retry; false does
                // the reverse, and every hidden view uses INVISIBLE so the layout keeps its size
                // between the two states.
                val showForm = value as Boolean
                val hidden = !showForm
                val binding = (owner as SignInFragment).binding
                binding.signInForm.visibility = if (!hidden) View.VISIBLE else View.INVISIBLE
                binding.signUpForm.visibility = if (!hidden) View.VISIBLE else View.INVISIBLE
                binding.forgotLink.visibility = if (!hidden) View.VISIBLE else View.INVISIBLE
                binding.progress.visibility = if (hidden) View.VISIBLE else View.INVISIBLE
                binding.errorView.visibility = if (hidden) View.VISIBLE else View.INVISIBLE
                binding.retryButton.visibility = if (hidden) View.VISIBLE else View.INVISIBLE
            }
            // isVisible = false sets GONE, so exactly one of the two rows takes up space at a
            // time.
            10 -> { val frag = owner as SecuritySettingsFragment; val b = value as Boolean; frag.binding.enabledRow.isVisible = b; frag.binding.disabledRow.isVisible = !b }
            // The emitted value is ignored; every emission shows the success snackbar once more.
            11 -> { SnackbarUtils.showSnackbarRes((owner as SettingsFragment).getViewBinding().fragmentFrame, R.string.otp_removed, SnackbarStyle.SUCCESS) }
            12 -> { (owner as Create2FAFragment).handleError(value as ErrorDetail?) }
            13 -> {
                val frag = owner as Settings2FAFragment
                // A null id means nothing to delete, so no navigation happens.
                val id = value as Long?
                if (id != null) {
                    val navController = frag.findNavController()
                    val bundle = Bundle()
                    // The keys "id" and "isSecured" must match the argument names the delete
                    // destination reads.
                    bundle.putLong("id", id)
                    bundle.putBoolean("isSecured", true)
                    navController.navigate(R.id.action_settings2FAFragment_to_delete2FAFragment, bundle, null, null)
                }
            }
            14 -> {
                val frag = owner as Setup2FABackupFragment
                val response = value as OtpResponse?
                if (response != null) {
                    // A non-null response puts its backup password on the button; a null response
                    // leaves the screen through the host activity's back handling.
                    frag.binding.primaryButton.setText(response.backupPassword)
                } else {
                    frag.activity?.onBackPressed()
                }
            }
            15 -> {
                val frag = owner as Setup2FAValidationFragment
                // Only whether the Long is non-null matters; its value is never read. Loading is
                // cleared before navigating so the indicator does not remain when the user
                // returns.
                if ((value as Long?) != null) {
                    frag.setLoading(false)
                    val navController = frag.findNavController()
                    val bundle = Bundle()
                    bundle.putBoolean("isSecured", true)
                    navController.navigate(R.id.action_enable2FAFragment_to_setup2FABackupFragment, bundle, null, null)
                }
            }
            16 -> {
                val viewModel = owner as TransfersViewModel
                // The event name depends on both the source and the mode: MAIN with BUY sends
                // "wl_buy_flow_swap_data_filled", any other source with BUY sends
                // "wl_buy_flow_data_filled"; modes other than SWAP and BUY send nothing.
                if (viewModel.navArgs.source == NavigationSource.MAIN) {
                    when (viewModel.transferMode.value) {
                        TransferMode.SWAP -> viewModel.sendSwapAnalytics(true, "wl_buy_flow_swap_data_filled", false)
                        TransferMode.BUY -> viewModel.sendBuyAnalytics(true, "wl_buy_flow_swap_data_filled", false)
                        else -> {}
                    }
                } else {
                    when (viewModel.transferMode.value) {
                        TransferMode.SWAP -> viewModel.sendSwapAnalytics(true, "wl_swap_flow_data_filled", false)
                        TransferMode.BUY -> viewModel.sendBuyAnalytics(true, "wl_buy_flow_data_filled", false)
                        else -> {}
                    }
                }
            }
            // A null period shows the all-time marker and passes null to DateFormats.format for
            // both dates; a non-null pair hides the marker and shows its first and second dates.
            17 -> { val b = (owner as TransactionsFragment).binding; val period = value as Pair<Date, Date>?; b.allTime.isVisible = period == null; b.fromDate.text = DateFormats.format(period?.first); b.toDate.text = DateFormats.format(period?.second) }
            // The list cast is unchecked, so the element types are not verified here.
            18 -> { (owner as WalletPagerFragment).updateCoins(value as List<Any>) }
            // The safe call skips the update while previewView is null.
            19 -> { (owner as CameraFragment).previewView?.visibility = if (value as Boolean) View.VISIBLE else View.INVISIBLE }
            20 -> {
                val labels = value as Map<String, String>
                val activity = owner as SNSAppActivity
                activity.x().strings = labels
                // Mode 0 is private mode; the labels are serialized to JSON under "sns_strings" in
                // the "sns_data" file, and apply() writes asynchronously, so the in-memory
                // assignment above is what the current activity uses.
                val preferences = activity.applicationContext.getSharedPreferences("sns_data", 0)
                if (preferences != null) {
                    val editor = preferences.edit()
                    editor.putString("sns_strings", JSONObject(labels).toString())
                    editor.apply()
                }
                activity.E()?.setText(activity.y(R.string.sns_general_progress_text))
            }
            21 -> {
                val frag = owner as SendVerificationFragment
                // A null value and any exception type not listed fall to the else case, so the
                // fixed "Unknown exception" text is shown.
                val error = value as Exception?
                val message: CharSequence? = when (error) {
                    is VerificationException.ApiError -> error.description
                    is VerificationException.WrappedException -> frag.localize(R.string.sns_oops_network_html)
                    is VerificationException.UnknownFailure -> error.localizedMessage
                    else -> "Unknown exception"
                }
                // The message is set on both input layouts, whichever exist, and the submit button
                // is re-enabled so the user can try again.
                frag.inputLayout()?.setError(message)
                frag.snsInputLayout()?.setError(message)
                frag.submitButton()?.isEnabled = true
            }
            22 -> {
                val frag = owner as StepStatusFragment
                // The step state is applied before the icon check, so it is set even when the icon
                // is hidden; an icon resource of 0 means no icon and hides the view with GONE.
                val (iconRes, state) = value as Pair<Int, StepState>
                frag.iconView()?.setStepState(state)
                if (iconRes != 0) {
                    frag.iconView()?.setImageResource(iconRes)
                    frag.iconView()?.visibility = View.VISIBLE
                } else {
                    frag.iconView()?.visibility = View.GONE
                }
            }
            23 -> {
                // Rebuilds the whole field form on every emission; existing views are removed
                // first so repeated emissions do not stack duplicate fields.
                val fields = value as List<SNSApplicantDataDocumentViewModel.Entry>
                val fragment = owner as MapHolder
                fragment.fieldsContainer()?.removeAllViews()
                // For an empty list lastIndex is -1 and the loop body never runs, leaving the
                // container empty.
                val lastIndex = fields.size - 1
                // The container is fetched again for each entry; while it is null that entry is
                // skipped and no view is created for it.
                fields.forEachIndexed { idx, entry ->
                    val container = fragment.fieldsContainer()
                    if (container != null) {
                        val field = entry.field
                        val context = fragment.requireContext()
                        val fieldValue = entry.value
                        val fieldView: ApplicantDataFieldView = when (field) {
                            is Field.Required -> {
                                // The view kind is chosen by the enum ordinal, so reordering the
                                // field-type enum silently changes which widget each type gets.
                                val view: ApplicantDataFieldView = when (field.type.ordinal) {
                                    0, 1, 2 -> {
                                        val text = ApplicantDataFieldView(context)
                                        text.value = fieldValue
                                        text.editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                                        text
                                    }
                                    3 -> {
                                        val text = ApplicantDataFieldView(context)
                                        text.value = fieldValue
                                        text.editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                                        text
                                    }
                                    4 -> {
                                        val text = ApplicantDataFieldView(context)
                                        text.value = fieldValue
                                        text.editText?.inputType = InputType.TYPE_CLASS_PHONE
                                        // Phone input also gets CharacterFilter, which screens
                                        // typed characters before they reach the field.
                                        text.editText?.filters = arrayOf<InputFilter>(CharacterFilter())
                                        text
                                    }
                                    5, 11, 12 -> {
                                        val country = SNSApplicantDataSelectionCountryFieldView(context)
                                        // countries maps code to name: the picker lists every
                                        // name, and the stored value, a code, is shown as its
                                        // name, or as an empty string when the code is unknown.
                                        val countries = fragment.countries
                                        val items = ArrayList<CountrySelector.Country>(countries.size)
                                        for ((code, name) in countries) {
                                            items.add(CountrySelector.Country(code, name))
                                        }
                                        country.setItems(items)
                                        country.value = fragment.countries[fieldValue] ?: ""
                                        country
                                    }
                                    6, 8, 13, 14, 17, 18, 19 -> {
                                        val text = ApplicantDataFieldView(context)
                                        text.value = fieldValue
                                        text.editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                                        text
                                    }
                                    7 -> {
                                        val date = DateFieldView(context)
                                        date.value = fieldValue
                                        date
                                    }
                                    9 -> {
                                        val text = ApplicantDataFieldView(context)
                                        text.value = fieldValue
                                        text.editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                                        text
                                    }
                                    10 -> {
                                        val selection = SelectionFieldView(context)
                                        // options are shown sorted by the SDK locale
                                        val collator = Collator.getInstance(SnsSettings.locale())
                                        // The displayed options are the values of choices, and the
                                        // current value is looked up as a key in the same map,
                                        // falling back to an empty string.
                                        val sorted = ArrayList(fragment.choices.values)
                                        Collections.sort(sorted, collator)
                                        selection.items = sorted.toTypedArray()
                                        selection.value = fragment.choices[fieldValue] ?: ""
                                        selection
                                    }
                                    else -> {
                                        // Unknown ordinals get a plain text field with no input
                                        // type set.
                                        val text = ApplicantDataFieldView(context)
                                        text.value = fieldValue
                                        text
                                    }
                                }
                                // The label resource is looked up by name, for key k
                                // "sns_data_field_k"; an id of 0 means no such resource, so the
                                // raw key becomes the label.
                                val labelResId = context.resourceId(String.format("sns_data_field_%s", field.type.key))
                                view.label = (if (labelResId != 0) fragment.localize(labelResId) else field.type.key).asFieldLabel(context, field.isRequired)
                                // The Field is stored as the view tag so code that reads the form
                                // can match each view back to its field.
                                view.tag = field
                                // The placeholder text differs for required and optional fields.
                                view.hint = fragment.localize(if (field.isRequired) R.string.sns_data_placeholder_required else R.string.sns_data_placeholder_optional)
                                view
                            }
                            is Field.Selection -> {
                                val view = ApplicantDataFieldView(context)
                                // A custom label resource named after the field is tried first; an
                                // empty result falls back to the field's own title.
                                val label = context.stringByName(String.format("sns_data_custom_field_%s", field.name), "")
                                    .takeIf { it.isNotEmpty() } ?: field.title
                                view.label = label.asFieldLabel(context, field.isRequired)
                                view.tag = field
                                view.hint = fragment.localize(if (field.isRequired) R.string.sns_data_placeholder_required else R.string.sns_data_placeholder_optional)
                                view.value = fieldValue
                                view
                            }
                        }
                        // The first field takes focus and the last gets the Done action plus the
                        // submit callback; with one entry, that single field gets all three.
                        if (idx == 0) fieldView.editText?.requestFocus()
                        if (idx == lastIndex) {
                            fieldView.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
                            fieldView.onSubmitForm = { fragment.submitForm() }
                        }
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted
                        // to content.
                        container.addView(fieldView, ViewGroup.LayoutParams(-1, -2))
                    }
                }
                // The keyboard is requested for whichever view ended up focused, after the
                // platform's short animation time, so it appears once the new views are laid out.
                fragment.requireActivity().currentFocus?.let { focused ->
                    focused.postDelayed(
                        { focused.context.getSystemService(InputMethodManager::class.java)?.showSoftInput(focused, 0) },
                        focused.resources.getInteger(android.R.integer.config_shortAnimTime).toLong(),
                    )
                }
                if ((fragment.fieldsContainer() as? View) != null) {
                    SnsSettings
                }
            }
            24 -> {
                val result = value as SNSQuestionnaireViewModel.Result?
                val frag = owner as SNSQuestionnaireFragment
                // Acts only on a non-null, finished result; the two outcomes depend on frag.B().
                if (result != null && result.finished) {
                    if (!frag.B()) {
                        frag.A(frag.u() + 1)
                    } else {
                        (frag.activity as? SNSAppActivity)?.m()
                    }
                }
            }
            // Progress is forwarded only when the host activity implements LoadingHost; otherwise
            // the value is dropped.
            25 -> { ((owner as SNSLiveness3dFaceFragment).activity as? LoadingHost)?.showProgress(value as Boolean?) }
            26 -> {
                val activity = owner as CheckoutSheetActivity
                val url = value as String?
                Registry.dispatch(SelectPaymentMethod(PaymentMethodType.PAYPAL.name))
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            // Any status other than LOADING, including null, hides the loading view.
            27 -> { (owner as PaymentScreen).binding().loadingView.run { if (value == LoadingStatus.LOADING) showLoading() else hideLoading() } }
            // The document preview's finish event (handled once) closes its screen.
            28 -> if (owner is PhotoDocumentPreviewFragment<*>) { if (value != null) (owner.activity as? NfcCaptureController)?.release() ?: owner.requireActivity().finish() } else { (owner as HeaderView).bindHeader(value as HeaderData?) }
            else -> {
                // Fallback for every kind without its own branch: each emitted LifecycleOwner gets
                // an observer that clears the holder when that owner is destroyed.
                val holder = owner as ViewScopedValue<*>
                val fragmentOwner = value as LifecycleOwner?
                if (fragmentOwner != null) {
                    fragmentOwner.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(source: LifecycleOwner) {
                            holder.clear()
                        }
                    })
                }
            }
        }
    }
}
