package app.transfers

import android.os.Bundle
import com.mivetix.wallet.screens.transfers.TransfersFragment
import com.xgo.wallet.R

class OpenSwapTypeAction(val fragment: TransfersFragment) : () -> Unit {
    override fun invoke() {
        g2.d_2.a(fragment).o(
            R.id.swapTypeFragment,
            Bundle().apply {
                // A null list is sent as an empty array, so the bundle always holds the "types"
                // key.
                val types = fragment.viewModel.swapTypes.value ?: listOf()

                putParcelableArray("types", types.toTypedArray())
            },

            null,
            null,
        )
    }
}
