/*
 * Binds one AddressResponse row. It shows the row's address and enables the checkbox when the item
 * equals the adapter's selectedAddress. The payment id and its title are shown only when a payment
 * id is present. It also sets a click listener built from the adapter callbacks, the view holder
 * and the value 1. Payloads are ignored, so each bind redraws the whole row.
 */
package app.receive

import androidx.core.view.isVisible
import app.databinding.AddressItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.registration.ui.ReceiveClickListener
import app.extensions.isNotNullOrBlank
import com.mivetix.wallet.data.response.AddressResponse

class AddressItemViewHolderAction(
        private val adapter: AdapterDelegateViewBindingViewHolder<AddressResponse, AddressItemBinding>,
        private val callbacks: AddressChooserAdapter
) : (AddressItemBinding, List<Any?>) -> Unit {
    override fun invoke(binding: AddressItemBinding, payloads: List<Any?>) {
        val isSelected = adapter.item == callbacks.selectedAddress
        val isPaymentIdAvailable = adapter.item.paymentId.isNotNullOrBlank()
        binding.run {
            address.text = adapter.item.address
            checkbox.isEnabled = isSelected
            paymentId.isVisible = isPaymentIdAvailable
            paymentIdTitle.isVisible = isPaymentIdAvailable
            // The title text comes from the adapter's selectedCode, not from the item.
            paymentIdTitle.text = callbacks.selectedCode
            paymentId.text = adapter.item.paymentId
        }
        adapter.itemView.setOnClickListener(ReceiveClickListener(callbacks, adapter, 1))
    }
}
