/*
 * Shows a multi-select question as one checkbox per option under a title and a description. Each
 * checkbox carries its option value as a tag, and any check change calls onInputChange. isValid
 * marks the container rejected when a required question has nothing checked. fillRequest and
 * loadFrom map between the checked boxes and the list of values stored under the item's label and
 * key.
 */
package app.kyc.form

import android.view.View
import android.widget.CheckBox
import androidx.core.view.children
import extensions.applyState
import extensions.bindChange
import extensions.localize
import app.data.QuestionnaireItem
import app.data.StatusTextFormatter
import app.view.ViewProvider
import questionnaire.Questionnaire
import questionnaire.getAnswerValues
import questionnaire.setAnswerValue
import app.sumsub.view.StepState
import app.sumsub.view.setStepState
import widget.StyledCheckBox

internal class MultiChoiceFieldView(
    private val fieldState: QuestionnaireItem.MultiSelect,
    private val view: View,
    private val onChange: ((String) -> Unit)?,
    private val onInputChange: (String?) -> Unit
) : ViewProvider, ValueField, ValueBinder {

    override fun getView(): View = view

    private val views = MultiSelectViews(view)

    init {
        views.title?.let { textView ->
            textView.text = fieldState.source.title?.localize(textView.context)?.applyState(textView.context, fieldState.isEnabled())
            textView.bindChange(onChange)
        }

        views.description?.let { textView ->
            textView.text = fieldState.source.description?.localize(textView.context)
            textView.bindChange(onChange)
            textView.visibility = if (fieldState.source.description?.isNotBlank() == true) View.VISIBLE else View.GONE
        }

        // With no options no boxes are added, so noneChecked stays true and a required field never
        // passes isValid.
        fieldState.source.options?.forEach { option ->
            val v = StyledCheckBox(view.context, null)
            v.setOnCheckedChangeListener { _, _ ->
                onInputChange(getValue())
            }
            v.text = option.label
            // The tag holds the option value; fillRequest collects it and loadFrom compares it as
            // a String to restore the check state.
            v.tag = option.value
            views.checkboxContainer?.addView(v)
        }
    }

    override fun getValue(): String? =
        fieldState.source.key

    override fun isValid(): Boolean {
        // A required field is invalid while none of its options is checked
        val noneChecked = views.checkboxContainer?.children?.filterIsInstance<CheckBox>()?.none { it.isChecked } ?: true
        // A missing container yields true from the elvis, so a required field without one is
        // invalid as well.
        val isInvalid = (fieldState.source.required == true && noneChecked)
        views.error?.text = if (isInvalid) StatusTextFormatter.format(fieldState, view.context, "") else null
        views.checkboxContainer?.setStepState(if (isInvalid) StepState.REJECTED else StepState.INIT)
        return !isInvalid
    }

    override fun fillRequest(questionnaire: Questionnaire): Questionnaire {
        // The selection is null when the container is missing and an empty list when nothing is
        // checked.
        val selection = views.checkboxContainer?.children?.filterIsInstance<CheckBox>()?.filter { it.isChecked }?.map { it.tag }?.toList()
        questionnaire.setAnswerValue(fieldState.label, fieldState.source.key, selection)
        return questionnaire
    }

    override fun loadFrom(questionnaire: Questionnaire) {
        val selection = questionnaire.getAnswerValues(fieldState.label, fieldState.source.key)
        // A null stored selection unchecks every box, and a tag that is not a String never
        // matches.
        views.checkboxContainer?.children?.filterIsInstance<CheckBox>()?.forEach { checkBox ->
            checkBox.isChecked = selection.orEmpty().contains(checkBox.tag as? String)
        }
    }
}
