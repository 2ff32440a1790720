// Stand-in for the card-checkout SDK's class (the SDK is not served): the screen of an async payment
// method; its view model holds the selected method and the parameters handed to it.
package app.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.primer.android.payment.async.AsyncPaymentMethodDescriptor

abstract class AsyncPaymentFragment : Fragment() {
    abstract fun viewModel(): AsyncPaymentViewModel
}

class AsyncPaymentViewModel : ViewModel() {
    val selectedDescriptor = MutableLiveData<AsyncPaymentMethodDescriptor?>()
    private val handled = mutableListOf<AsyncPaymentMethodDescriptor.Param>()
    val params: List<AsyncPaymentMethodDescriptor.Param> get() = handled

    fun handleParam(param: AsyncPaymentMethodDescriptor.Param) {
        handled.add(param)
    }
}
