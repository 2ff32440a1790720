/*
 * Navigates to the swap type screen, handing over the view model's swap types as a parcelable
 * array under the key types.
 */
package app.transfers

import android.os.Bundle
import com.mivetix.wallet.screens.transfers.TransfersFragment
import com.xgo.wallet.R

internal class OpenSwapTypeAction(val fragment: TransfersFragment) : () -> Unit {
    override fun invoke() {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
            R.id.swapTypeFragment,
            Bundle().apply {
                // A null list is sent as an empty array, so the bundle always carries the key.
                val types = fragment.viewModel.swapTypes.value ?: listOf()

                putParcelableArray("types", types.toTypedArray())
            },

            null,
            null,
        )
    }
}
