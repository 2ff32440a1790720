// Stand-in for the card-checkout SDK's sheet title view (the SDK is not served): shows the amount
// still to pay, in checkout mode only.
package io.primer.android.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.checkout.listeners.CheckoutMode
import app.payment.MonetaryAmount
import java.text.NumberFormat
import java.util.Currency

class SelectPaymentMethodTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val amountText = TextView(context).also { addView(it) }

    fun setAmount(amount: MonetaryAmount?) {
        amountText.text = amount?.let {
            val currency = Currency.getInstance(it.currency)
            NumberFormat.getCurrencyInstance().apply { this.currency = currency }
                .format(it.value / Math.pow(10.0, currency.defaultFractionDigits.coerceAtLeast(0).toDouble()))
        }
    }

    fun setUxMode(mode: CheckoutMode) {
        visibility = if (mode.isCheckout) VISIBLE else GONE
    }
}
