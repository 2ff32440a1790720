/*
 * Binds a phone-number question to a view that holds a title, a description and a phone input with
 * a country flag selector. The init block fills the texts and builds a PhoneInputController when
 * the item carries an app config. It also adds a text watcher that reports each edit through
 * onValue and shows inline errors. isValid, fillRequest and loadFrom then move the answer between
 * the input and a Questionnaire under the item's label and key. The controller's validity decides
 * both the error text and whether a number is stored.
 */
package app.kyc.form

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.xgo.wallet.R
import config.countryMap
import app.countryselector.CountrySelector
import extensions.applyState
import extensions.bindChange
import extensions.localize
import extensions.resolveString
import app.data.QuestionnaireItem
import ui.phone.PhoneInputController
import app.view.ViewProvider
import questionnaire.Questionnaire
import questionnaire.getAnswerValue
import questionnaire.setAnswerValue
import app.sumsub.view.StepState
import app.sumsub.view.setStepState

internal class MaskedTextFieldView(
    private val fieldState: QuestionnaireItem.Phone,
    private val view: View,
    private val onError: ((String) -> Unit)?,
    private val onValue: (String?) -> Unit
) : ViewProvider, ValueField, ValueBinder {

    override fun getView(): View = view

    private val views = PhoneViews(view)
    /**
     * Stays null when the item has no app config; validator?.isValid then reads as null, so no
     * not-valid error is raised and fillRequest stores an empty string.
     */
    private var validator: PhoneInputController? = null

    init {
        views.title?.let { textView ->
            textView.text = fieldState.source.title?.localize(textView.context)
            textView.bindChange(onError)
        }

        views.phone?.let { phoneLayout ->
            val defaultOption = getDefaultOption()
            fieldState.data?.appConfig?.let { appConfig ->
                validator = PhoneInputController(view.context, appConfig).also {
                    it.bindFlagLayout(phoneLayout, options, defaultOption)
                }
            }
        }

        views.description?.let { textView ->
            textView.text = fieldState.source.description?.localize(textView.context)?.applyState(textView.context, fieldState.isEnabled())
            textView.bindChange(onError)
            textView.visibility = if (fieldState.source.description?.isNotBlank() == true) View.VISIBLE else View.GONE
        }

        views.phone?.editText?.hint = fieldState.source.hint
        views.phone?.editText?.inputType = InputType.TYPE_CLASS_PHONE
        views.phone?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                onValue(getValue())
                views.phone?.let {
                    val v = editable.toString()
                    // An empty input clears the error instead of showing the required message, so
                    // the field is not flagged while nothing is typed; otherwise getErrorMessage
                    // may give an empty string, which isValid still treats as no error.
                    val errorMsg = if (v.isNotEmpty()) fieldState.source.required.getErrorMessage(views.phone?.editText?.text.toString()) else null
                    it.error = errorMsg
                }
            }
        })
    }

    /**
     * Returns the item's key rather than the typed text, and this is what onValue receives on each
     * edit.
     */
    override fun getValue(): String? =
        fieldState.source.key

    override fun isValid(): Boolean {
        views.phone?.error = fieldState.source.required.getErrorMessage(views.phone?.editText?.text.toString())
        // The error string is set even when empty, so invalidity needs both a required field and a
        // non-empty message; an optional field is never invalid here.
        val isInvalid = (fieldState.source.required == true && views.phone?.let { it.error != null && it.error?.length!! > 0 } == true)
        views.phone?.setStepState(if (isInvalid) StepState.REJECTED else StepState.INIT)
        return !isInvalid
    }

    private val options: List<CountrySelector.Country>
        get() {
            // Rebuilt from the countries data map on every read, one Country per code and name
            // entry.
            return (fieldState.data?.countriesData?.countries ?: emptyMap())
                .map { (code, name) ->
                    CountrySelector.Country(code = code, name = name)
                }
        }

    override fun fillRequest(questionnaire: Questionnaire): Questionnaire {
        val inputValue = if (validator?.isValid == true) {
            // The number is stored without the whitespace of the input mask
            views.phone?.getEditText()?.getText()
                ?.filterNot { it.isWhitespace() }
                .toString()
        } else {
            ""
        }
        questionnaire.setAnswerValue(fieldState.label, fieldState.source.key, inputValue)
        return questionnaire
    }

    override fun loadFrom(questionnaire: Questionnaire) {
        // Unlike init, the flag layout is rebound here with countries taken from the app config's
        // country map rather than from the countries data.
        val countriesOptions = (fieldState.data?.appConfig?.countryMap ?: emptyMap()).map { item -> CountrySelector.Country(code = item.key, name = item.value) }
        val inputValue = questionnaire.getAnswerValue(fieldState.label, fieldState.source.key)
        // The country whose dialling code the stored number starts with
        val selectedCountryCode = fieldState.data?.appConfig?.masks
            ?.filter { mask -> inputValue?.startsWith("+${mask.value.countryCode ?: "-1"}") == true }
            ?.map { item -> item.key }
            ?.firstOrNull()

        // Example: a stored "+441234" matches a mask whose countryCode is 44, so that mask's key
        // is looked up in options; a mask without a code is tested against "+-1", and with no
        // match the default country is used.
        val option = options.find { item -> item.code == selectedCountryCode } ?: getDefaultOption()
        views.phone?.let { v ->
            validator?.bindFlagLayout(v, countriesOptions, option)
            v.editText?.setText(questionnaire.getAnswerValue(fieldState.label, fieldState.source.key))
        }
    }

    private fun getDefaultOption(): CountrySelector.Country? {
        val defaultCountry = fieldState.data?.countriesData?.defaultCountry
        return options.find { it.code == defaultCountry }
    }

    /**
     * A null receiver counts as not required, so an optional field always gets an empty string; a
     * required blank input gets the required message before the controller's validity is checked.
     */
    private fun Boolean?.getErrorMessage(value: String): String {
        return if (this == true && value.isBlank()) {
            view.context.resolveString(R.string.sns_quiestionnaire_field_isRequired).toString()
        } else if (validator?.isValid == false && this == true) {
            view.context.resolveString(R.string.sns_quiestionnaire_field_isNotValid).toString()
        } else {
            ""
        }
    }
}
