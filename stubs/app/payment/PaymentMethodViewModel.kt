// Stand-in for the card-checkout SDK's view model (the SDK is not served): a payment method screen
// asks it to start the payment; the checkout observes paymentStarts.
package app.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class PaymentMethodViewModel : ViewModel() {

    /** Counts the payment starts asked for; the checkout submits on each change. */
    val paymentStarts = MutableLiveData(0)

    fun startPayment() {
        paymentStarts.value = (paymentStarts.value ?: 0) + 1
    }
}
