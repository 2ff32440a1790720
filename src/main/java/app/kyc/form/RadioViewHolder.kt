/*
 * Binds one single-choice question to a radio group built from its options, each button carrying
 * its option value as tag. Checking a button reports the question through onValueChanged. isValid
 * flags a required question with nothing checked. fillRequest writes the checked button's tag into
 * a Questionnaire, and loadFrom checks the button whose tag equals a saved answer.
 */
package app.kyc.form

import android.view.View
import android.widget.RadioButton
import androidx.core.view.children
import androidx.core.view.isVisible
import app.data.QuestionnaireItem
import app.data.StatusTextFormatter
import app.sumsub.view.StepState
import app.sumsub.view.setStepState
import app.text.bindTextChanged
import app.text.formatText
import app.text.resolveText
import app.view.ViewProvider
import app.widget.RadioButtonView
import questionnaire.Questionnaire
import questionnaire.getAnswerValue
import questionnaire.setAnswerValue

internal class RadioViewHolder(
    private val state: QuestionnaireItem.SingleSelect,
    private val view: View,
    private val onTextChanged: ((String) -> Unit)?,
    private val onValueChanged: (String) -> Unit
) : ViewProvider, ValueField,
    ValueBinder {

    private val views = RadioViews(view)

    init {
        views.title?.apply {
            text = state.source.title()?.resolveText(context)?.formatText(
                    context = context,
                    isEnabled = state.isEnabled()
                )
            bindTextChanged(onTextChanged)
        }
        views.description?.apply {
            text = state.source.description()?.resolveText(context)

            bindTextChanged(onTextChanged)
            isVisible = state.source.description()?.isBlank() == false
        }
        // Adds one button per option, in option order; null options leave the group empty.
        state.source.options()
            ?.forEach { item ->

                views.radioGroup?.addView(
                    RadioButtonView(view.context, null).apply {
                        // Fires on every checked-state change, including unchecking, and passes
                        // the question's value rather than the option's.
                        setOnCheckedChangeListener { _, _ ->
                            onValueChanged.invoke(state.source.value())
                        }

                        text = item.label()
                        tag = item.value()
                    }
                )
            }
    }

    override fun getView(): View = view

    override fun isValid(): Boolean {
        // When the group is absent, the elvis makes this true, so a required question counts as
        // unanswered.
        val isEmptyAndRequired =
            state.source.isRequired() == true
                    && (views.radioGroup?.children?.filterIsInstance<RadioButton>()
                ?.none { it.isChecked }
                ?: true)

        views.error?.text = when {
            // The error text comes from the formatter with an empty string as the current value,
            // and it is cleared when the question is valid.
            isEmptyAndRequired -> StatusTextFormatter.format(state,view.context, "")
            else -> null
        }

        views.radioGroup?.setStepState(if (isEmptyAndRequired) StepState.REJECTED else StepState.INIT)

        return !isEmptyAndRequired
    }

    override fun getValue() = state.source.value()

    override fun fillRequest(request: Questionnaire) =
        request.apply {
            val checkedValue = views.radioGroup
                ?.children
                ?.filterIsInstance<RadioButton>()
                ?.filter { it.isChecked }
                ?.firstOrNull()
                ?.tag

            setAnswerValue(
                state.label,
                state.source.value(),
                checkedValue
            )
        }

    override fun loadFrom(request: Questionnaire) {
        val value = request.getAnswerValue(
            state.label,
            state.source.value()
        )

        views.radioGroup
            ?.children
            ?.forEach {
                when (it) {
                    is RadioButton -> {
                        // A non-String tag never matches, and when no tag equals the saved answer
                        // every button ends unchecked.
                        val isChecked = (it.tag as? String) == value
                        it.isChecked = isChecked
                    }
                }
            }
    }
}
