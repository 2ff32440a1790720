/*
 * Binds a single-line text questionnaire item to its row view. Setup reads the item's validation
 * rule once, using it to mark the title required, cap the input length and pick the keyboard type.
 * A watcher reports each edit through onValueChanged. isValid puts QuestionValidation's message on
 * the input layout and returns whether that message is empty. fillRequest and loadFrom copy the
 * typed text into and out of a Questionnaire keyed by model.label.
 */
package app.kyc.form

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import app.data.QuestionnaireItem
import app.sumsub.view.StepState
import app.sumsub.view.setStepState
import app.view.ViewProvider
import app.vision.setOnLinkClickListener
import app.vision.toStyledText
import app.vision.withRequiredMark
import questionnaire.Questionnaire
import questionnaire.QuestionRule
import questionnaire.QuestionValidation
import questionnaire.RuleParser
import questionnaire.getAnswerValue
import questionnaire.setAnswerValue

internal class TextField(private val model: QuestionnaireItem.Text, private val view: View, private val onChangeListener: ((String?) -> Unit)?,  private val onValueChanged: (String?) -> Unit) : ViewProvider, ValueField, ValueBinder {

    // Clears the error once the input has been emptied
    class ErrorClearingWatcher(private val views: TextViews, private val textField: TextField): TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            if (views.textInput?.editText?.text.toString() == ""){
                // An empty error hides the message without running validation; the step state set
                // by isValid is left unchanged.
                views.textInput?.error = ""
            }
            // Runs after every edit, whether or not the text is empty, and passes the model's
            // stored value rather than the edit text.
            textField.onValueChanged(textField.model.source.getValue())
        }
    }

    private val views = TextViews(view)

    init {
        // The rule is read once at setup for the title mark and the length cap. isValid validates
        // again through QuestionValidation.validate.
        val validation = QuestionValidation.getRule(model.source)

        views.title?.apply {
            // The mark shows when isRequired() is true or a MinLength rule needs at least one
            // character. For example, MinLength(3) on an optional item still gets the mark, while
            // MinLength(0) does not.
            text = model.source.getTitle()?.toStyledText(context)?.withRequiredMark(context, when {
                model.source.isRequired() == true -> true
                validation is QuestionRule.MinLength -> validation.length > 0
                else -> false
            })
            setOnLinkClickListener(onChangeListener)
        }

        if (validation is QuestionRule.MaxLength)  {
            // The filter stops typing past the limit. Assigning the array replaces any filters the
            // edit text already had.
            views.textInput?.editText?.filters = arrayOf(InputFilter.LengthFilter(validation.length))
        }

        views.description?.apply {
            text = model.source.getDescription()?.toStyledText(context)
            setOnLinkClickListener(onChangeListener)
            visibility = if (model.source.getDescription().isNullOrBlank()) View.GONE else View.VISIBLE
        }

        // Registered at construction, before loadFrom can run, so text restored from a
        // questionnaire also reaches onValueChanged.
        views.textInput?.editText?.addTextChangedListener(ErrorClearingWatcher(views, this))

        views.textInput?.editText?.hint = model.source.getHint()
        // Numeric rules switch to a number keyboard, everything else stays plain text
        views.textInput?.editText?.inputType = when {
            !model.source.getRule().isNullOrEmpty() -> {
                // When RuleParser, given ':' as the separator, returns a result, only its first
                // component selects the keyboard. A null result falls through to the plain-string
                // check below.
                RuleParser.parse(model.source.getRule(), ":")?.let { (key) ->
                    when (key) {
                        "regex" -> InputType.TYPE_CLASS_TEXT
                        "min_value", "max_value", "between" -> InputType.TYPE_CLASS_NUMBER
                        else -> InputType.TYPE_CLASS_TEXT
                    }
                } ?: when {
                    // Only the exact rule "numeric" also allows a decimal point; any other rule
                    // the parser cannot split keeps the text keyboard.
                    model.source.getRule().equals("numeric") -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    else -> InputType.TYPE_CLASS_TEXT
                }
            }
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    override fun isValid(): Boolean {
        views.textInput?.apply {
            error = QuestionValidation.validate(model.source, view.context, editText?.text?.toString())
        }
        // The result is read back from the layout, so both the return value and the step state
        // follow exactly what was just shown. A null or empty message means valid.
        return views.textInput?.error.isNullOrEmpty().also {
            views.textInput?.setStepState(if (it) StepState.INIT else StepState.REJECTED)
        }
    }

    override fun getValue(): String? = model.source.getValue()

    override fun fillRequest(questionnaire: Questionnaire): Questionnaire {
        // The edit text's content is stored as the answer, and the model's value is passed
        // alongside it.
        questionnaire.setAnswerValue(
            question = model.label,
            value = model.source.getValue(),
            answer = views.textInput?.editText?.text?.toString()
        )
        return questionnaire
    }

    override fun loadFrom(q: Questionnaire) {
        // model.source's value is passed as the default for a missing answer. setText fires
        // ErrorClearingWatcher, so onValueChanged runs after loading.
        views.textInput?.editText?.setText(q.getAnswerValue(
            question = model.label,
            default = model.source.getValue(),
        ))
    }

    override fun getView(): View {
        return view
    }
}
