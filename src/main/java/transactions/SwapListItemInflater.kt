/*
 * Inflates transaction_list_item without attaching it and wraps it in a TransactionItemBinding;
 * the parent only supplies layout parameters.
 */
package transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.TransactionItemBinding
import com.xgo.wallet.R

internal val TransactionListItemInflater: (LayoutInflater, ViewGroup?) -> TransactionItemBinding = { inflater, parent ->
    val view = inflater.inflate(R.layout.transaction_list_item, parent, false)
    TransactionItemBinding.bind(view)
}
