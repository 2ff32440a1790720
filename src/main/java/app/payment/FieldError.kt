package app.payment

import androidx.annotation.StringRes

/** A form field error: the field's id, the error text and the field's label. */
data class FieldError(
    val errorId: String,
    @StringRes val description: Int,
    @StringRes val referenceId: Int
)
