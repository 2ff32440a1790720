// Stand-ins for the card-checkout SDK's form view models (the SDK is not served): the payment
// method a form screen is for, and the selection shared between form screens.
package app.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A payment method by its type name (e.g. "PAYMENT_CARD"). */
data class FormMethod(val type: String?)

/** The selected payment method of a form. */
data class FormSelection(val paymentMethod: FormMethod?)

open class FormViewModel : ViewModel() {
    val selectedPaymentMethod = MutableLiveData<FormSelection?>()

    /** The payment method (an app.payment.PaymentMethod) the form is for, null until chosen. */
    @JvmField
    val selectedMethod = MutableLiveData<Any?>()
}

open class SharedFormViewModel : ViewModel() {
    val selectedPaymentMethod = MutableLiveData<FormSelection?>()

    fun setSelectedPaymentMethod(selection: FormSelection?) {
        selectedPaymentMethod.value = selection
    }
}
