/*
 * Gathers regex patterns for email, password, name, username and comment input, plus helpers that
 * wire text fields to validation and LiveData and pad views by window insets. setupValidation adds
 * a focus validator and a text watcher that reports the text and its email validity on each change
 * and once at setup. bindInputLayout mirrors the text into LiveData and, when a validator is
 * given, adds a range-checking focus validator.
 */
package app.support

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.xgo.wallet.R
import java.util.regex.Pattern
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object InputValidators {
    val emailPattern = Pattern.compile(
        "[a-zA-Z0-9\\+\\.\\_\\-\\+]{1,256}" +
            "\\@" +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(" +
            "\\." +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
            ")+",
        0,
    )
    /**
     * The lookaheads require 6–255 characters in total, at least six non-whitespace, one digit and
     * one non-digit. "abc123" passes, and "123456" fails because it has no non-digit.
     */
    val passwordPattern =
        Pattern.compile("(?=^.{6,255}\$)(?=(.*\\S.*){6,})(?=.*\\d)(?=.*\\D).*\$", 0)

    /**
     * One or more runs of letters, digits and @ - . : < > joined by single spaces. "Ann Lee"
     * passes; leading, trailing or doubled spaces fail.
     */
    val namePattern =
        Pattern.compile(
            "^[a-zA-Z0-9@\\-.:<>]+( [a-zA-Z0-9@\\-.:<>]+)*\$",
            0,
        )

    /**
     * 6–60 characters that start with a letter or digit, continue with letters, digits or hyphens,
     * and do not end with a hyphen.
     */
    val usernamePattern = Pattern.compile(
        "^(?:(?=.{6,60}\$)[a-zA-Z0-9]{1}(?:(?!-{2,}))[a-zA-Z0-9-]*(?:(?<!-))\$)",
        0,
    )

    /**
     * A send comment: letters, digits, punctuation, symbols and spaces on one line; no line breaks
     * or other control characters (callers also cap the length at 255).
     */
    @JvmField
    val COMMENT_PATTERN: Pattern = Pattern.compile("^[\\p{L}\\p{N}\\p{P}\\p{S}\\p{Zs}]*\$", 0)

    fun isValidEmail(value: CharSequence) = emailPattern.matcher(value).matches()

    fun isValidUsernameInput(value: CharSequence, prefix: String) = usernamePattern.matcher(
        value
            .split(
                prefix.toRegex(
                    RegexOption.IGNORE_CASE,
                ),
            )[0],
    ).matches() && value.endsWith(
        prefix,
        ignoreCase = true,
    )

    fun validateEmailField(textInputLayout: TextInputLayout, validateListener: (String, Boolean) -> Unit) {
        setupValidation(
            textInputLayout,
            emailPattern,
            R.string.email_wrong_format,
            validateListener,
        )
    }

    /**
     * Posts the current text at once and again on every change. postValue delivers later on the
     * main thread, and several posts made before delivery collapse into the latest one.
     */
    fun bindTextToLiveData(editText: EditText, liveData: MutableLiveData<String>) {
        liveData.postValue(editText.text?.toString())
        editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    startIndex: Int,
                    childCount: Int,
                    newIndex: Int,
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    startIndex: Int,
                    removedCount: Int,
                    addedCount: Int,
                ) {
                    liveData.postValue(editText.text?.toString())
                }

                override fun afterTextChanged(s: Editable?) {}
            },
        )
    }

    /**
     * Only a TextInputEditText is mirrored into liveData. A null validator leaves focus handling
     * untouched; otherwise the new listener replaces any earlier one.
     */
    fun bindInputLayout(
        layout: TextInputLayout,
        liveData: MutableLiveData<String>,
        min: Int?,
        max: Int?,
        validator: ((String, Int?, Int?) -> Pair<Int, Int>)?,
    ) {
        (layout.editText as? TextInputEditText)?.let {
            bindTextToLiveData(it, liveData)
        }
        if (validator != null) {
            layout.editText?.onFocusChangeListener = RangeFocusValidator(
                layout,
                validator,
                min,
                max,
            )
        }
    }

    @JvmStatic
    fun validateField(
        editLayout: TextInputLayout,
        pattern: Pattern,
        @StringRes errorText: Int,
    ): Boolean {
        val text = editLayout.editText?.text
        // Null text counts as a mismatch. The return value reads the error back, so true means the
        // layout now shows no error.
        editLayout.error =
            if (text == null || !pattern.matcher(text).matches()) {
                editLayout.resources.getString(
                    errorText,
                )
            } else {
                null
            }
        return editLayout.error == null
    }

    fun setupValidation(
        editLayout: TextInputLayout,
        pattern: Pattern,
        @StringRes errorText: Int,
        validateListener: (String, Boolean) -> Unit,
    ) {
        editLayout.editText?.onFocusChangeListener = PatternFocusValidator(
            editLayout,
            pattern,
            errorText,
        )
        // Reports an empty string when there is no text, and false for validity in that case.
        fun validate() {
            validateListener(
                editLayout.editText?.text?.toString() ?: "",
                editLayout.editText?.text?.let(InputValidators::isValidEmail)
                    ?: false,
            )
        }
        editLayout.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    validate()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )
        // Runs once at setup so the listener has the initial state before any typing.
        validate()
    }

    /**
     * Adds the typeMask insets to the padding captured at registration, so repeated passes do not
     * pile up. For example, a top padding of 16 with a 24 inset gives 40, and a later 0 inset
     * restores 16. The insets are returned unconsumed so children still see them.
     */
    fun applyPadding(view: View, typeMask: Int) = applyInsetsListener(view) { view, windowInsets, initialPadding ->
        windowInsets.getInsets(typeMask).apply {
            view.setPadding(
                initialPadding.left + left,
                initialPadding.top + top,
                initialPadding.right + right,
                initialPadding.bottom + bottom,
            )
        }
        windowInsets
    }

    /**
     * Padding is captured once. A view that is not yet attached gets its insets request from
     * InsetsRequestOnAttachListener when it attaches.
     */
    fun applyInsetsListener(view: View, listener: (View, WindowInsetsCompat, InitialPadding) -> WindowInsetsCompat) {
        val initialPadding = InitialPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            view.paddingBottom,
        )
        ViewCompat.setOnApplyWindowInsetsListener(view) { insetsView, windowInsets -> listener(insetsView, windowInsets, initialPadding) }
        if (view.isAttachedToWindow) {
            view.requestApplyInsets()
        } else {
            view.addOnAttachStateChangeListener(InsetsRequestOnAttachListener())
        }
    }
}
