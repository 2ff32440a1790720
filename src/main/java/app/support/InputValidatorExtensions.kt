/*
 * Kotlin shortcuts onto InputValidators: a top-level property and a TextInputLayout extension,
 * each forwarding straight to it.
 */
package app.support

import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern

val passwordPattern: Pattern get() = InputValidators.passwordPattern

/**
 * The receiving layout is passed on as the first argument.
 */
fun TextInputLayout.setupValidation(
    pattern: Pattern,
    @StringRes errorText: Int,
    validateListener: (String, Boolean) -> Unit,
) = InputValidators.setupValidation(this, pattern, errorText, validateListener)
