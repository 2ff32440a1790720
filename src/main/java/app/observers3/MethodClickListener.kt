package app.observers3

import android.view.View
import payments.PaymentMethodItem
import payments.PaymentMethodsCallback

/** A (non-card) payment method button's click (kind 4): selects the method through the chooser's callback. */
class MethodClickListener(
    private val callback: PaymentMethodsCallback,
    private val item: PaymentMethodItem,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> callback.onPaymentMethodSelected(item)
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
