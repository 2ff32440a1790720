/*
 * Binds one date-and-time questionnaire question to its view. The title and description get their
 * localized text, each edit reports the question's id through onTextChanged, and a tap on the
 * field opens the picker. isValid shows the formatted error on the input. fillRequest stores the
 * shown locale-style text as the ISO form, and loadFrom turns a stored ISO answer back into locale
 * text, so the two formats must parse each other's output.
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
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import questionnaire.Questionnaire
import questionnaire.getAnswerValue
import questionnaire.setAnswerValue

/**
 * Binds one date-and-time question: the picker writes the local date-time text, answers are
 * stored as "yyyy-MM-dd HH:mm:ss".
 */
class DateTimeInputController(
    private val field: QuestionnaireItem.DateTime,
    private val view: View,
    private val onValueChanged: ((String) -> Unit)?,
    private val onTextChanged: (String?) -> Unit
) : ViewProvider,
    ValueField,
    ValueBinder {

    override fun getView(): View = view

    /** Locale-default date-time style, shown in the field and parsed back from it. */
    private val dateTimeFormat = DateFormat.getDateTimeInstance()

    /** Locale.US keeps stored answers in ASCII digits whatever the device locale. */
    private val isoDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    private val views = DateTimeViews(view)

    init {
        views.title?.run {
            text = field.source.title?.let { it.localize(context).applyStatus(context, field.isEnabled()) }
            bindListener(onValueChanged)
        }
        views.description?.run {
            text = field.source.description?.localize(context)
            bindListener(onValueChanged)
            // A blank or missing description hides its view instead of leaving an empty gap.
            visibility = if (!field.source.description.isNullOrBlank()) View.VISIBLE else View.GONE
        }
        views.dateTimeInput?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Passes the question's id, not the typed text, after every change.
                this@DateTimeInputController.onTextChanged(field.source.id)
            }
        })
        views.dateTimeInput?.editText?.hint = field.source.placeholder
        // The picker writes its text in this same format, so fillRequest can parse back whatever
        // the picker set.
        views.dateTimeInput?.dateTimeFormat = dateTimeFormat
        views.dateTimeInput?.editText?.setOnClickListener { views.dateTimeInput?.showPicker() }
    }

    override fun isValid(): Boolean {
        views.dateTimeInput?.error = field.format(view.context, views.dateTimeInput?.editText?.text?.toString())
        // Only a required question fails; an optional one passes even while an error text is
        // shown.
        val hasError = field.source.required == true && !views.dateTimeInput?.error.isNullOrEmpty()
        views.dateTimeInput?.setStepState(if (hasError) StepState.REJECTED else StepState.INIT)
        return !hasError
    }

    /**
     * Gives the question's id, not the entered answer.
     */
    override fun getValue(): String? = field.source.id

    override fun fillRequest(request: Questionnaire): Questionnaire {
        val dateTime = views.dateTimeInput?.editText?.text?.toString()
        // A blank field leaves the request as it was, so an answer stored earlier is not cleared.
        if (dateTime.isNullOrBlank()) return request
        try {
            dateTimeFormat.parse(dateTime)?.let {
                request.setAnswerValue(field.label, field.source.id, isoDateTimeFormat.format(it))
            }
        } catch (e: Exception) {
            // Text that does not parse in the locale style is cleared and no answer is stored.
            views.dateTimeInput?.editText?.setText(null)
        }
        return request
    }

    override fun loadFrom(request: Questionnaire) {
        request.getAnswerValue(field.label, field.source.id)?.let {
            // Shows the stored answer in the locale style, the form fillRequest expects to read
            // back.
            isoDateTimeFormat.parse(it)?.let { d -> views.dateTimeInput?.editText?.setText(dateTimeFormat.format(d)) }
        }
    }
}
