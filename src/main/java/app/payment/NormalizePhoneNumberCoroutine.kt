package app.payment

import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope

/**
 * Validates [text] for [fieldType]; a phone number is first reduced to "+" followed by its digits.
 */
internal fun validateInputField(
    fieldType: InputFieldType,
    text: CharSequence?,
    viewModel: FormViewModel,
    regex: Regex,
    fieldKey: String
): suspend CoroutineScope.() -> Unit = {
    val value: CharSequence? = when (fieldType) {
        // Every non-digit is removed and a single "+" prefixed, so "(351) 912-345 678" becomes
        // "+351912345678".
        InputFieldType.PHONE_NUMBER ->
            if (text != null) "+" + Pattern.compile("\\D").matcher(text).replaceAll("") else null
        else -> text
    }
    viewModel.validator.validate(InputValidationParams(value, fieldType, regex))
        .collect(InputValidationCollector(viewModel, fieldKey, value))
}
