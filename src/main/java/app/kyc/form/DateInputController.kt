/*
 * Binds one questionnaire date item to a date-entry view. The init block fills the title,
 * description and hint and watches edits, isValid puts the item's format message on the input, and
 * fillRequest and loadFrom move the answer between the screen and a Questionnaire. The screen
 * shows dates in the device locale's default date style, while the Questionnaire stores them as
 * yyyy-MM-dd. Saving parses with the first format and writes with the second, and loading does the
 * reverse.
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

class DateInputController(
    private val field: QuestionnaireItem.Date,
    private val view: View,
    private val onValueChanged: ((String) -> Unit)?,
    private val onTextChanged: (String?) -> Unit
) : ViewProvider,
    ValueField,
    ValueBinder {

    override fun getView(): View = view
    /**
     * This is the display format. It is also handed to the date input in init, so typed text and
     * loaded text use the same style.
     */
    private val dateFormat = DateFormat.getDateInstance()
    /**
     * This is the storage format. The fixed US locale keeps the pattern and digits the same on
     * every device.
     */
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    private val views = DateViews(view)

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

        views.dateInput?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit reports the item id, not the text. This includes edits made by setText in
            // loadFrom and fillRequest.
            override fun afterTextChanged(s: Editable?) {
                this@DateInputController.onTextChanged(field.source.id)
            }
        })
        views.dateInput?.editText?.hint = field.source.placeholder
        views.dateInput?.setDateFormatter(dateFormat)
    }

    override fun isValid(): Boolean {
        views.dateInput?.error = field.format(
            view.context,
            views.dateInput?.editText?.text?.toString()
        )

        // Any message from format is shown, but only a required item turns it into a failure. An
        // optional item with a message still returns true.
        val hasError = field.source.required == true &&
                !views.dateInput?.error.isNullOrEmpty()

        views.dateInput?.setStepState(if (hasError) StepState.REJECTED else StepState.INIT)
        return !hasError
    }

    override fun getValue(): String? {
        return field.source.id
    }

    override fun fillRequest(request: Questionnaire): Questionnaire {
        val dateTime = views.dateInput?.editText?.text?.toString()
        // Blank input writes nothing, so an earlier answer already in the request stays.
        if (dateTime.isNullOrBlank()) return request
        try {
            val d = dateFormat.parse(dateTime)
            d?.let {
                request.setAnswerValue(
                    field.label,
                    field.source.id,
                    isoDateFormat.format(d)
                )
            }
        } catch (e: Exception) {
            // Text the display format cannot parse is cleared, and the request is returned without
            // an answer for this item.
            views.dateInput?.editText?.setText(null)
        }
        return request
    }

    override fun loadFrom(request: Questionnaire) {
        val dateTime = request.getAnswerValue(field.label, field.source.id)
        dateTime?.let {
            // A stored value not in yyyy-MM-dd form makes this parse throw out of loadFrom.
            val d = isoDateFormat.parse(it)
            d?.let { views.dateInput?.editText?.setText(dateFormat.format(it)) }
        }
    }
}
