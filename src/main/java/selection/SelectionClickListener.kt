// Stand-in for the card-checkout SDK's click listener of a card method's button (the SDK is not served;
// kept with the app sources as it lands with the hubs): kind 6 selects the method through the chooser's callback.
package selection

import android.view.View
import payments.PaymentMethodItem
import payments.PaymentMethodsCallback

class SelectionClickListener(
    private val callback: PaymentMethodsCallback,
    private val item: PaymentMethodItem,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            6 -> callback.onPaymentMethodSelected(item)
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
