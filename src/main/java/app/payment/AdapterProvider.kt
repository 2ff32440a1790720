// Stand-in for the card-checkout SDK's lambda (the SDK is not served): builds the vaulted payment
// methods screen's list adapter.
package app.payment

/** Builds the vaulted methods screen's adapter. */
class AdapterProvider(private val fragment: VaultedPaymentMethodsFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = VaultedPaymentMethodRecyclerAdapter()
}
