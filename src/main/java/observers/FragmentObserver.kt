// Stand-in for the card-checkout SDK's observer (the SDK is not served): a new list of saved
// payment methods replaces the vaulted methods screen's items and its list.
package observers

import androidx.lifecycle.Observer
import app.payment.VaultedPaymentMethodsFragment

class FragmentObserver(private val fragment: VaultedPaymentMethodsFragment, private val kind: Int) : Observer<List<Any>> {
    override fun onChanged(value: List<Any>) {
        fragment.items = value
        fragment.getAdapter().setItems(value)
    }
}
