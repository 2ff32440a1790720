/*
 * Rows are matched by providerId, and a matched row is rebound only when equals reports that the
 * provider's contents changed.
 */
package app.observers3

import com.mivetix.wallet.data.response.PaymentProvider

class PaymentProviderDiffCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<PaymentProvider>() {
    override fun areContentsTheSame(oldItem: PaymentProvider, newItem: PaymentProvider) = oldItem == newItem

    override fun areItemsTheSame(oldItem: PaymentProvider, newItem: PaymentProvider) =
        oldItem.providerId == newItem.providerId
}
