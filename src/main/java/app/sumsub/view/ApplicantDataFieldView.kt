package app.sumsub.view

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.xgo.wallet.R

/**
 * One field of the applicant-data form: a label above a text input. [tag] carries the field it
 * stands for; [action] runs when the keyboard's Done is pressed on the last field.
 */
open class ApplicantDataFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.sns_applicantDataFieldViewStyle,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val labelView = TextView(context)

    val inputLayout: TextInputLayout? = TextInputLayout(context)

    /** Runs on the keyboard's Done action (see ImeActionListener). */
    @JvmField
    var action: Runnable? = null

    init {
        orientation = VERTICAL
        addView(labelView)
        inputLayout?.let { layout ->
            val edit = TextInputEditText(layout.context)
            edit.setOnEditorActionListener { _, actionId, _ ->
                // Done runs the field's action; other actions keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) { action?.run(); true } else false
            }
            layout.addView(edit)
            addView(layout)
        }
    }

    val editText: EditText?
        get() = inputLayout?.editText

    var label: CharSequence?
        get() = labelView.text
        set(value) { labelView.text = value }

    var hint: CharSequence?
        get() = inputLayout?.hint
        set(value) { inputLayout?.hint = value }

    open var value: String?
        get() = editText?.text?.toString()
        set(value) { editText?.setText(value) }

    /** The form's submit, run on the keyboard's Done action; the same as [action]. */
    var onSubmitForm: (() -> Unit)?
        get() = action?.let { run -> { run.run() } }
        set(value) { action = value?.let { block -> Runnable { block() } } }

    fun setError(error: CharSequence?) {
        inputLayout?.error = error
    }
}
