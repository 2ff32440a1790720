/*
 * Turns a country question into a text field and back. loadFrom writes a stored code, or the
 * default country, into the field as its name. selectedCode maps the typed text back to a code,
 * trying names first and then codes, ignoring case and surrounding spaces. isValid and fillRequest
 * both depend on that lookup, so text matching neither gets an error and no answer is stored.
 */
package app.kyc.form

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.data.QuestionnaireItem
import app.data.format
import app.sumsub.view.StepState
import app.sumsub.view.setStepState
import app.view.ViewProvider
import app.vision.applyStatus
import app.vision.bindListener
import app.vision.localize
import questionnaire.Questionnaire
import questionnaire.getAnswerValue
import questionnaire.setAnswerValue

/**
 * Binds one country question: the field shows the country's name, the answer is its code from
 * the countries list (code to name).
 */
class CountrySelectField(
    private val field: QuestionnaireItem.CountrySelect,
    private val view: View,
    private val onValueChanged: ((String) -> Unit)?,
    private val onTextChanged: (String?) -> Unit
) : ViewProvider,
    ValueField,
    ValueBinder {

    override fun getView(): View = view

    private val views = CountryViews(view)

    /**
     * Empty when the item has no countries data, so every non-blank text then fails to match.
     */
    private val countries: Map<String, String> = field.data?.countriesData?.countries ?: emptyMap()

    init {
        views.title?.run {
            text = field.source.title?.let { it.localize(context).applyStatus(context, field.isEnabled()) }
            bindListener(onValueChanged)
        }
        views.description?.run {
            text = field.source.description?.localize(context)
            bindListener(onValueChanged)
            visibility = if (!field.source.description.isNullOrBlank()) View.VISIBLE else View.GONE
        }
        views.country?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Passes the item id, not the typed text, after every edit.
                this@CountrySelectField.onTextChanged(field.source.id)
            }
        })
        views.country?.editText?.hint = field.source.placeholder
    }

    /** The code of the country whose name (or code) the field holds, or null. */
    private fun selectedCode(): String? {
        val text = views.country?.editText?.text?.toString()?.trim()
        if (text.isNullOrEmpty()) return null
        // With {"DE" to "Germany"}, " germany " and "de" both give "DE", while "Deutschland" gives
        // null; a name match wins over a code match.
        return countries.entries.firstOrNull { it.value.equals(text, ignoreCase = true) }?.key
            ?: countries.keys.firstOrNull { it.equals(text, ignoreCase = true) }
    }

    override fun isValid(): Boolean {
        val text = views.country?.editText?.text?.toString()
        // The error shows only for non-blank text that matches no country, so blank text clears it
        // even on a required item.
        views.country?.error = if (!text.isNullOrBlank() && selectedCode() == null) field.format(view.context, text) else null
        // A required item fails on blank or unmatched text; an optional one passes even while its
        // error is shown.
        val hasError = field.source.required == true && selectedCode() == null
        views.country?.setStepState(if (hasError) StepState.REJECTED else StepState.INIT)
        return !hasError
    }

    /**
     * This is the item id, not the selected code, which only fillRequest writes.
     */
    override fun getValue(): String? = field.source.id

    override fun fillRequest(request: Questionnaire): Questionnaire {
        // Blank or unmatched text leaves the request untouched, so an earlier answer stays.
        val code = selectedCode() ?: return request
        request.setAnswerValue(field.label, field.source.id, code)
        return request
    }

    override fun loadFrom(request: Questionnaire) {
        // The default country is used only when no answer is stored.
        val code = request.getAnswerValue(field.label, field.source.id) ?: field.data?.countriesData?.defaultCountry
        // A code missing from the map is shown as the raw code, which selectedCode cannot match,
        // so isValid then flags it.
        code?.let { views.country?.editText?.setText(countries[it] ?: it) }
    }
}
