/*
 * Adjusts the screen to the transfer mode. BUY shows the buy title and the buy-only view, SWAP
 * shows the swap controls, and decimal limiting is on only for BUY.
 */
package app.transfers

import android.view.View
import androidx.lifecycle.Observer
import com.mivetix.wallet.screens.transfers.TransfersFragment
import com.xgo.wallet.R

class TransferModeObserver(val fragment: TransfersFragment) :
    Observer<TransferMode?> {
    /**
     * A null mode, or any mode other than these two, gets the swap title and hides both the swap
     * controls and the buy-only view.
     */
    override fun onChanged(value: TransferMode?) {
        val binding = fragment.bindingOf()

        // The title follows the transfer mode
        binding.header.binding.title
            .setText(
                if (value == TransferMode.BUY) {
                    R.string.buy
                } else {
                    R.string.swap
                },
            )

        binding.swapControls.visibility = if (value == TransferMode.SWAP) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.content.buyOnlyView.visibility = if (value == TransferMode.BUY) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // If amountWatcher is null, the decimal setting is skipped.
        fragment.amountWatcher?.limitDecimals = value == TransferMode.BUY
    }
}
