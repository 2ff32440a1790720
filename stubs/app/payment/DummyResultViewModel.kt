// Stand-ins for the card-checkout SDK's test-payment pieces (the SDK is not served): the outcomes a
// test payment can be given, the screen interface the checkout hands its callback to, and the view
// models of the outcome picker.
package app.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.component.KoinComponent

/** The test processor's decision for a payment (success, decline or fail). */
typealias DummyPaymentResult = DummyPaymentDecision

interface ResultSelectorHost {
    fun setListener(listener: Function0<*>?)
}

/** Emits each outcome the customer submits. */
open class ResultSelectorViewModel : ViewModel() {
    val resultEvents = MutableLiveData<DummyPaymentResult>()
}

/** The payment method a test payment is made with, and the customer's confirmations of it. */
open class DummyResultViewModel : ViewModel() {
    val selectedMethod = MutableLiveData<Any?>()

    /** Each method the customer confirmed, for the checkout to go on with. */
    val confirmedMethod = MutableLiveData<Any?>()

    fun select(method: Any?) {
        selectedMethod.value = method
    }

    fun confirm() {
        confirmedMethod.value = selectedMethod.value
    }
}

/** The hosting activity's view-model store. */
class ResultStoreProducer(private val fragment: androidx.fragment.app.Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = fragment.requireActivity().viewModelStore
}

/** The hosting activity's view-model factory. */
class ResultFactoryProducer(private val fragment: androidx.fragment.app.Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = SdkUtils.getViewModelFactory(fragment)
}

/** The hosting activity's view-model store. */
class SharedStoreProducer(private val fragment: androidx.fragment.app.Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = fragment.requireActivity().viewModelStore
}

/** The hosting activity's view-model factory. */
class SharedFactoryProducer(private val fragment: androidx.fragment.app.Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = SdkUtils.getViewModelFactory(fragment)
}

/** A factory that takes view models from the component's Koin; ownerProducer names the owner. */
class OwnerFactoryProducer(
    private val ownerProducer: Function0<*>,
    private val component: KoinComponent,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = KoinFactoryProducer({ ownerProducer.invoke() as ViewModelStoreOwner }, component, kind).invoke()
}
