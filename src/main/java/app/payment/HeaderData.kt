package app.payment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Header of a payment form: optional title and subtitle texts and the payment method's logo.
 */
data class HeaderData(
    @StringRes val titleRes: Int?,
    @StringRes val subtitleRes: Int?,
    @DrawableRes val logoRes: Int
)
