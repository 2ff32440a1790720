package app.send.ui

import android.view.View

/** Shows a payment id view only for a coin whose sends take a payment id. */
internal class PaymentIdAvailableLambda(private val available: Boolean) : (View) -> Unit {
    override fun invoke(target: View) {
        target.visibility = if (available) View.VISIBLE else View.GONE
    }
}
