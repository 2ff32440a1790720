package app.observers3

import com.mivetix.wallet.data.response.PaymentProvider

class PaymentProviderDiffCallback : androidx.recyclerview.widget.n_2.e_2<PaymentProvider>() {
    /**
     * Compares whole providers with equals.
     */
    override fun a(oldItem: PaymentProvider, newItem: PaymentProvider) = oldItem == newItem

    /**
     * Compares only providerId, so a provider with the same id and changed fields matches here.
     */
    override fun b(oldItem: PaymentProvider, newItem: PaymentProvider) =
        oldItem.providerId == newItem.providerId
}
