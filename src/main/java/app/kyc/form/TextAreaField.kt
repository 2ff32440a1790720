/*
 * Binds a text-area questionnaire item to its row view. The constructor fills the title,
 * description and hint, routes link clicks in the title and description to onChangeListener, and
 * reports each edit. isValid shows the formatter's message and sets the step state. fillRequest
 * and loadFrom move the typed text into and out of a Questionnaire keyed by model.label.
 */
package app.kyc.form

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.data.QuestionnaireItem
import app.data.StatusTextFormatter
import app.sumsub.view.StepState
import app.sumsub.view.setStepState
import app.view.ViewProvider
import app.vision.setOnLinkClickListener
import app.vision.toStyledText
import app.vision.withRequiredMark
import questionnaire.Questionnaire
import questionnaire.getAnswerValue
import questionnaire.setAnswerValue

internal class TextAreaField(private val model: QuestionnaireItem.TextArea, private val view: View, private val onChangeListener: ((String?) -> Unit)?,  private val onValueChanged: (String?) -> Unit) : ViewProvider, ValueField, ValueBinder {

    private val views = TextAreaViews(view)

    init {
        views.title?.apply {
            text = model.source.getTitle()?.toStyledText(context)?.withRequiredMark(context, model.isRequired())
            setOnLinkClickListener(onChangeListener)
        }

        views.description?.apply {
            text = model.source.getDescription()?.toStyledText(context)
            setOnLinkClickListener(onChangeListener)
            // The description is hidden when it is null, empty or only whitespace, so no blank gap
            // is left.
            visibility = if (model.source.getDescription().isNullOrBlank()) View.GONE else View.VISIBLE
        }


        views.textArea?.editText?.hint = model.source.getHint()
        views.textArea?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit and passes model.source's value, not the edit text's
                // content.
                onValueChanged(model.source.getValue())
            }
        })
    }

    override fun isValid(): Boolean {
        views.textArea?.apply {
            // The message is shown on the layout even for optional fields. Only the step state and
            // the return value depend on isRequired.
            error = StatusTextFormatter.format(model,view.context, editText?.text?.toString())
        }
        // An error only rejects the field when it is required
        val rejected = model.source.isRequired() == true && !views.textArea?.error.isNullOrEmpty()
        views.textArea?.setStepState(if (rejected) StepState.REJECTED else StepState.INIT)
        return !rejected
    }

    override fun getValue(): String? = model.source.getValue()

    override fun fillRequest(questionnaire: Questionnaire): Questionnaire {
        // The edit text's content is stored as the answer, and the model's value is passed
        // alongside it.
        questionnaire.setAnswerValue(
            question = model.label,
            value = model.source.getValue(),
            answer = views.textArea?.editText?.text?.toString()
        )
        return questionnaire
    }

    override fun loadFrom(q: Questionnaire) {
        // model.source's value is passed as the default for a missing answer. setText fires the
        // watcher, so onValueChanged runs after loading.
        views.textArea?.editText?.setText(q.getAnswerValue(
            question = model.label,
            default = model.source.getValue(),
        ))
    }

    override fun getView(): View {
        return view
    }
}
