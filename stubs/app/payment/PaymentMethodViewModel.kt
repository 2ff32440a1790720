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

    /** The last request a screen submitted, or null. */
    val requests = MutableLiveData<payment.PaymentRequest?>()

    /** Submits [request]: keeps it for the checkout and starts the payment. */
    fun submitRequest(request: payment.PaymentRequest) {
        requests.value = request
        startPayment()
    }
}
