/*
 * Inflates transaction_swap_list_item without attaching it and wraps it in a TransferItemBinding.
 */
package transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.TransferItemBinding
import com.xgo.wallet.R

internal val SwapListItemInflater: (LayoutInflater, ViewGroup?) -> TransferItemBinding = { inflater, parent ->
    val view = inflater.inflate(R.layout.transaction_swap_list_item, parent, false)
    TransferItemBinding.bind(view)
}
