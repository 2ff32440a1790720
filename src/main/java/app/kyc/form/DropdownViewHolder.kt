/*
 * Binds one dropdown question to a read-only text field whose value comes from an option picker.
 * Taps on the field or its end icon hand the item to onStateChanged. The chosen index comes back
 * through onResult, which stores the option, shows its label and reports the change. isValid marks
 * the field when it loses focus. fillRequest writes the stored option's value into a
 * Questionnaire, and loadFrom shows the label that matches a saved answer.
 */
package app.kyc.form

import android.view.View
import androidx.core.view.isVisible
import app.data.QuestionnaireItem
import app.data.StatusTextFormatter
import app.icons.IconRegistryImpl
import app.log.Logger
import app.sumsub.view.StepState
import app.sumsub.view.setStepState
import app.sns.styles.AppServices
import app.text.bindTextChanged
import app.text.formatText
import app.text.resolveText
import app.view.ViewProvider
import questionnaire.Questionnaire
import questionnaire.QuestionnaireOption
import questionnaire.getAnswerValue
import questionnaire.setAnswerValue

internal class DropdownViewHolder(
    private val state: QuestionnaireItem.SelectDropdown,
    private val view: View,
    private val onTextChanged: ((String) -> Unit)?,
    private val onValueChanged: (String) -> Unit,
    private val onStateChanged: (QuestionnaireItem.SelectDropdown) -> Unit
) : ViewProvider, ValueField, ValueBinder,
    IntListener {

    private val views = DropdownViews(view)
    @JvmField val item = state
    @JvmField val onFocused = onStateChanged
    /**
     * Set only by onResult; fillRequest writes its value, or null while nothing has been picked.
     */
    private var selectedOption: QuestionnaireOption? = null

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
            // Hidden when the description is null or blank, because null == false evaluates to
            // false.
            isVisible = state.source.description()?.isBlank() == false
        }

        views.dropdown?.editText?.hint = state.source.hint()
        views.dropdown?.endIconDrawable =
            (AppServices.services.iconRegistry() as IconRegistryImpl).getIcon(view.context, "iconMore")
        // Both taps pass the item to onStateChanged, the only route by which an option gets
        // chosen.
        views.dropdown?.setEndIconOnClickListener {
            onStateChanged.invoke(state)
        }
        views.dropdown?.editText?.setOnClickListener {
            onStateChanged.invoke(state)
        }

        views.dropdown?.editText?.setOnFocusChangeListener { _, focused ->
            if (!focused) {
                // Losing focus re-runs validation, so the error and step state follow the current
                // text.
                isValid()
            }
        }

        // Read-only field: the value is picked from the option list
        views.dropdown?.editText?.keyListener = null
    }

    override fun getView(): View = view

    override fun isValid(): Boolean {
        views.dropdown?.apply {
            setError(StatusTextFormatter.format(state,view.context, editText?.text?.toString()))
        }
        // The field fails only when it is required and the formatter produced a non-empty error;
        // an optional field may still show error text but returns true.
        val isEmptyAndRequired = state.source.isRequired() == true &&
                (views.dropdown?.error?.isNotEmpty() == true)

        views.dropdown?.setStepState(if (isEmptyAndRequired) StepState.REJECTED else StepState.INIT)
        return isEmptyAndRequired.not()
    }

    override fun onResult(code: Int) {
        val options = state.source.options() ?: return

        // Indexes outside the option list are ignored: with three options, code 2 picks
        // options[2], while 3 or -1 change nothing.
        if (code in (0..options.lastIndex)) {
            selectedOption = options[code]
            views.dropdown?.editText?.setText(selectedOption?.label())
            Logger.d("SNSSelectDropdownViewHolder: selected - $selectedOption")
            // The callback receives the question's value from source, not the chosen option's
            // value.
            onValueChanged.invoke(state.source.value())
        }
    }

    override fun getValue() = state.source.value()

    override fun fillRequest(request: Questionnaire) =
        request.apply {
            Logger.d("SNSSelectDropdownViewHolder: update")
            // Without an edit text the request is returned unchanged.
            views.dropdown?.editText ?: return@apply
            setAnswerValue(
                state.label,
                state.source.value(),
                selectedOption?.value()
            )
        }

    override fun loadFrom(request: Questionnaire) {
        when {
            views.dropdown?.editText == null -> return
            else -> {
                val value = request.getAnswerValue(
                    state.label,
                    state.source.value()
                )
                val optionMatchedValue =
                    state.source.options()?.firstOrNull { it.value() == value } ?: return

                views.dropdown?.editText?.setText(optionMatchedValue.label())
            }
        }
    }
}
