// Stand-in for the card-checkout SDK's observer (the SDK is not served): when the test-payment
// picker reports an outcome, the callback its host gave it is run.
package app.checkout

import androidx.lifecycle.Observer
import app.payment.DummyResultSelectorFragment

internal class CheckoutEventObserver(private val fragment: DummyResultSelectorFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.listener?.invoke()
    }
}
