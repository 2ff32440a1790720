// Stand-in for the card-checkout SDK's pay button (the SDK is not served): a themed button that
// swaps its label for a progress state while a payment is submitted.
package io.primer.android.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.theme.ThemeSettings

open class PayButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    private var label: CharSequence? = null

    fun setTheme(theme: ThemeSettings) {
        backgroundTintList = ColorStateList.valueOf(theme.mainButton.defaultColor.getColor(context, theme.isDarkMode))
        setTextColor(theme.mainButton.text.color.getColor(context, theme.isDarkMode))
    }

    /** Labels the button with the amount to pay, or clears the label for no amount. */
    fun setAmount(amount: settings.PaymentSettings.Amount?) {
        text = amount?.currency?.let { code ->
            val currency = java.util.Currency.getInstance(code)
            java.text.NumberFormat.getCurrencyInstance().apply { this.currency = currency }
                .format(amount.value / Math.pow(10.0, currency.defaultFractionDigits.coerceAtLeast(0).toDouble()))
        }
    }

    fun showLoading() {
        if (label == null) label = text
        text = "…"
        isEnabled = false
    }

    fun hideLoading() {
        label?.let { text = it }
        label = null
        isEnabled = true
    }
}
