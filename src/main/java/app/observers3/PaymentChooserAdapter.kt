package app.observers3

import android.os.Parcelable
import api.dto.PaymentMethod
import com.mivetix.wallet.data.response.PaymentProvider
import kotlinx.parcelize.Parcelize

/**
 * Lists payment providers and diffs them with PaymentProviderDiffCallback.
 */
class PaymentChooserAdapter(
    val onProviderSelected: (PaymentProvider) -> Unit
) : cf.e_2<PaymentProvider>(PaymentProviderDiffCallback()) {
    init {
        d.a(
            df.d_2(
                ProviderItemFactory,
                PaymentProviderFilter(),
                ProviderDelegate(this@PaymentChooserAdapter),
                ItemInflaterProvider
            )
        )
    }

    /**
     * Starts empty.
     */
    var query = ""

    @Parcelize
    data class PaymentChooserResult(
        val paymentProvider: PaymentProvider?,
        val method: PaymentMethod
    ) : Parcelable
}
