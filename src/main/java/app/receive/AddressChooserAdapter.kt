/*
 * Shows AddressResponse items in a RecyclerView, with list changes diffed off the main thread
 * through AddressResponseDiffCallback. A single view-binding delegate inflates AddressItemBinding
 * for each row and hands the row scope to AddressItemViewHolderAction, which also gets this
 * adapter and so can reach onAddressSelected. Row spacing comes from getItemSpacing through
 * DividerSpaceDelegate.
 */
package app.receive

import android.content.Context
import app.databinding.AddressItemBinding
import app.extensions.observeList
import app.utils.views.DividerSpaceDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.mivetix.wallet.data.response.AddressResponse
import com.xgo.wallet.R

class AddressChooserAdapter(
        context: Context,
        val onAddressSelected: (AddressResponse) -> Unit
) : AsyncListDifferDelegationAdapter<AddressResponse>(AddressResponseDiffCallback()), DividerSpaceDelegate {

    /**
     * Resolved once at construction, already converted to pixels by getDimension.
     */
    private val smallSpacing: Float = context.resources.getDimension(R.dimen.spacing_5x)
    private val largeSpacing: Float = context.resources.getDimension(R.dimen.spacing_15x)

    var selectedAddress: AddressResponse? = null
    var selectedCode: String? = null

    init {
        delegatesManager.addDelegate(
                adapterDelegateViewBinding<AddressResponse, AddressResponse, AddressItemBinding>(
                        { inflater, parent -> AddressItemBinding.inflate(inflater, parent, false) }
                ) {
                    observeList(AddressItemViewHolderAction(this, this@AddressChooserAdapter))
                }
        )
    }

    /**
     * Every row except the last gets the small/large pair, so with itemCount 3 positions 0 and 1
     * get it and position 2 gets null. Rows of view type 1 never get spacing.
     */
    override fun getItemSpacing(position: Int): Pair<Float, Float>? {
        return if (getItemViewType(position) == 1) {
            null
        } else if (position < itemCount - 1) {
            smallSpacing to largeSpacing
        } else null
    }
}
