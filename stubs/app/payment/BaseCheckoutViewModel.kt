// Stand-in for the card-checkout SDK's checkout view model base (the SDK is not served): the state
// the checkout screens share (processing flag, vaulted methods, analytics events, payment type).
package app.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseCheckoutViewModel(
    val paymentRepository: Any?,
    val savedPaymentMethodFlow: Any?,
    val dependencyBundle: Any?,
    val screenManager: Any?,
    val savedStateHandle: Any?,
    val ownerStore: Any?,
    val scopeRegistry: Any?
) : ViewModel() {

    /** True while a payment is being submitted. */
    /** Checkout state events, newest last (a screen collects them). */
    @JvmField
    val events = kotlinx.coroutines.flow.MutableSharedFlow<Any>(extraBufferCapacity = 64)

    /** Errors reported during checkout, with their flags. */
    @JvmField
    val errors = io.primer.android.CheckoutSheetActivity.ErrorReporter()

    val isProcessing = MutableLiveData(false)

    /** The customer's saved payment methods. */
    val vaultedPaymentMethods = MutableLiveData<List<Any>>(emptyList())

    /** The current screen's header state. */
    val state = MutableLiveData<Any?>()

    /** Error messages for the current screen. */
    val navigationCommands = MutableLiveData<String>()

    /** Analytics events recorded by the screens, oldest first. */
    val analyticsEvents = mutableListOf<Any>()

    /** The payment method type the current screen belongs to. */
    var paymentMethodType: String = ""
        private set

    /** The payment method the customer picked (a PaymentRequestBase), or null; d() reads it. */
    @JvmField val selectedPaymentMethod = SelectedMethod()

    class SelectedMethod : MutableLiveData<Any?>() {
        fun d(): Any? = value
    }

    /** True while the saved payment methods are being edited. */
    val isEditing = MutableLiveData(false)

    /** The saved methods screen's edit action: switches editing on or off. */
    fun onActionClicked() {
        isEditing.value = !(isEditing.value ?: false)
    }

    fun addAnalyticsEvent(event: Any) {
        analyticsEvents.add(event)
    }

    fun taggedWith(type: String) {
        paymentMethodType = type
    }

    /** The last flow request a screen sent, null before the first. */
    var flowState: FlowRequest? = null
        private set

    /** Sends a screen's flow request on to the checkout (through [events]). */
    fun dispatch(request: FlowRequest) {
        flowState = request
        events.tryEmit(request)
    }
}
