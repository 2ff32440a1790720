/*
 * A RecyclerView adapter for PaymentProvider rows. AsyncListDifferDelegationAdapter diffs
 * submitted lists off the main thread using PaymentProviderDiffCallback. Each provider goes
 * through a single view-binding delegate.
 */
package app.observers3

import android.os.Parcelable
import api.dto.PaymentMethod
import app.databinding.ProviderItemBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.mivetix.wallet.data.response.PaymentProvider
import kotlinx.parcelize.Parcelize

class PaymentChooserAdapter(
    val onProviderSelected: (PaymentProvider) -> Unit
) : AsyncListDifferDelegationAdapter<PaymentProvider>(PaymentProviderDiffCallback()) {
    init {
        // Because PaymentProviderFilter accepts any PaymentProvider, this delegate renders every
        // row.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<PaymentProvider, PaymentProvider, ProviderItemBinding>(
                ProviderItemFactory,
                PaymentProviderFilter(),
                ItemInflaterProvider,
                ProviderDelegate(this@PaymentChooserAdapter)
            )
        )
    }

    var query = ""

    @Parcelize
    data class PaymentChooserResult(
        val paymentProvider: PaymentProvider?,
        val method: PaymentMethod
    ) : Parcelable
}
