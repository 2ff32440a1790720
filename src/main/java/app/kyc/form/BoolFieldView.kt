/*
 * Binds one yes/no questionnaire item to a check box created in code and added to the layout's
 * check group, under the title and description texts. Checking the box calls onTextChanged with
 * the item id. isValid marks the group rejected when a required item is left unchecked.
 * fillRequest writes the state into the questionnaire as "true" or "false", and loadFrom reads it
 * back.
 */
package app.kyc.form

import android.view.View
import android.widget.CheckBox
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
 * Binds one yes/no question: a single check box in the check group; the answer is stored as
 * "true" or "false".
 */
class BoolFieldView(
    private val field: QuestionnaireItem.Bool,
    private val view: View,
    private val onValueChanged: ((String) -> Unit)?,
    private val onTextChanged: (String?) -> Unit
) : ViewProvider,
    ValueField,
    ValueBinder {

    override fun getView(): View = view

    private val views = BoolFieldViews(view)

    /**
     * The box is created here rather than found in the layout; if there is no check group, it is
     * never added and does not show.
     */
    private val checkBox = CheckBox(view.context)

    init {
        views.title?.run {
            text = field.source.title?.let { it.localize(context).applyStatus(context, field.isEnabled()) }
            bindListener(onValueChanged)
        }
        views.description?.run {
            text = field.source.description?.localize(context)
            bindListener(onValueChanged)
            // Hidden when the description is null, empty or only whitespace.
            visibility = if (!field.source.description.isNullOrBlank()) View.VISIBLE else View.GONE
        }
        // The placeholder is used as is. Without one, the localized title labels the box, and with
        // neither the box has no text.
        checkBox.text = field.source.placeholder ?: field.source.title?.localize(view.context)
        // Passes the item id, not the value, after every change.
        checkBox.setOnCheckedChangeListener { _, _ -> onTextChanged(field.source.id) }
        views.checkGroup?.addView(checkBox)
    }

    override fun isValid(): Boolean {
        // A required yes/no question must be answered yes.
        val hasError = field.source.required == true && !checkBox.isChecked
        // INIT clears any earlier rejected state once the box is checked or the item is optional.
        views.checkGroup?.setStepState(if (hasError) StepState.REJECTED else StepState.INIT)
        if (hasError) checkBox.error = field.format(view.context, null)
        else checkBox.error = null
        return !hasError
    }

    /**
     * Gives the item's id; the answer itself goes out through fillRequest.
     */
    override fun getValue(): String? = field.source.id

    override fun fillRequest(request: Questionnaire): Questionnaire {
        request.setAnswerValue(field.label, field.source.id, checkBox.isChecked.toString())
        return request
    }

    override fun loadFrom(request: Questionnaire) {
        // Any stored value other than exactly "true", including a missing answer, leaves the box
        // unchecked.
        checkBox.isChecked = request.getAnswerValue(field.label, field.source.id) == "true"
    }
}
