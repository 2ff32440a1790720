/*
 * Delegate check accepting only PaymentProvider items; PaymentChooserAdapter's single delegate
 * uses it.
 */
package app.observers3

import com.mivetix.wallet.data.response.PaymentProvider

class PaymentProviderFilter : (Any?, List<*>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return item is PaymentProvider
    }
}
