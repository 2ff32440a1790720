package com.mivetix.wallet.screens.buy

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import app.country.Country
import app.country.CountryLookupImpl
import app.observers2.ScreenObserver
import app.observers3.PrimerBuyFormFragmentArgs
import app.support.InputValidators
import app.support.getFragmentResultLiveData
import app.support.setFragmentResult
import com.google.android.material.snackbar.Snackbar
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.mivetix.wallet.screens.kyc.ProgressStepsView
import com.mivetix.wallet.utils.views.CountrySelectView
import app.support.hideKeyboard as hideSoftKeyboard

// The names PrimerBuyFormFragment uses for its arguments, view model and views.

/** The coin bought. */
val PrimerBuyFormFragmentArgs.asset: String get() = targetCode

/** The fiat price with the provider's commission. */
val PrimerBuyFormFragmentArgs.amountWithCommission: String get() = price

/** The fiat currency paid in. */
val PrimerBuyFormFragmentArgs.currency: String get() = code

/** The checkout session's client token. */
val PrimerBuyFormFragmentArgs.productId: String get() = clientToken

val PrimerBuyFormViewModel.selectedCountry get() = country
val PrimerBuyFormViewModel.isValid get() = isFormValid
val PrimerBuyFormViewModel.isLoading get() = showPreloader

/** The address step is done: the card step shows. */
val PrimerBuyFormViewModel.showNextScreen get() = submitEvent

/** Back to the address step. */
val PrimerBuyFormViewModel.showPreviousScreen get() = clearEvent
val PrimerBuyFormViewModel.errorEvent get() = errorMessage

/** Marks the first [step] steps (1-based) as done. */
fun ProgressStepsView.setCurrentStep(step: Int) = updateRanges(IntRange(0, step - 1))

fun CountrySelectView.update(country: Country?) {
    if (country == null) showNoCountry() else setCountry(country)
}

/** The form's fields hold null until typed in; the text is bound the same way. */
@Suppress("UNCHECKED_CAST")
fun bindTextToLiveData(editText: EditText, liveData: MutableLiveData<String?>) =
    InputValidators.bindTextToLiveData(editText, liveData as MutableLiveData<String>)

fun Fragment.hideKeyboard() {
    activity?.hideSoftKeyboard()
}

/**
 * Closes the form; a payment's outcome ([status]) goes back to the buy screen under 15151 through
 * the primer result observer (ScreenObserver), which also closes it. With none it just closes.
 */
fun Fragment.dismissAsSuccess(status: String?) {
    if (status != null) ScreenObserver(this, ScreenObserver.TYPE_PRIMER_BUY_RESULT).onChanged(status)
    else NavHostFragment.findNavController(this).popBackStack()
}

/** Closes the form, telling why the payment failed. */
fun Fragment.dismissAsFailed(message: String?) {
    val root = activity?.findViewById<View>(android.R.id.content)
    if (root != null && !message.isNullOrEmpty()) {
        Snackbar.make(root, message, Snackbar.LENGTH_LONG).show()
    }
    NavHostFragment.findNavController(this).popBackStack()
}

/**
 * The billing address form's country list; the chosen country goes back to the form as a bundle
 * ("country") under request 3333.
 */
class CountriesChooserFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val countries = CountryLookupImpl(requireContext(), PhoneNumberUtil.getInstance()).getCountries()
        return AlertDialog.Builder(requireContext())
            .setItems(countries.map { it.name }.toTypedArray()) { _, which ->
                getFragmentResultLiveData<Bundle>(3333)?.value = bundleOf("country" to countries[which])
            }
            .create()
    }
}
