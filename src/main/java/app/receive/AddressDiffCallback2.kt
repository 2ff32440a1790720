package app.receive

import androidx.recyclerview.widget.n_2
import com.mivetix.wallet.data.response.AddressResponse

/**
 * Both overrides give the same answer: whole-object equality of the old and new item.
 */
private class AddressDiffCallback2 : n_2.e_2<AddressResponse>() {
    override fun a(oldItem: AddressResponse, newItem: AddressResponse): Boolean {
        return oldItem == newItem
    }

    override fun b(oldItem: AddressResponse, newItem: AddressResponse): Boolean {
        return oldItem == newItem
    }
}
