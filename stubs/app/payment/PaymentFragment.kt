// Stand-in for the card-checkout SDK's class (the SDK is not served): a checkout screen that acts
// on each non-null event its view model emits.
package app.payment

import androidx.fragment.app.Fragment

abstract class PaymentFragment : Fragment() {
    abstract fun handleEvent()
}
