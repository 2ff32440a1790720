package app.transfers

import androidx.appcompat.widget.AppCompatImageView
import app.support.SnackbarStyle
import app.support.SnackbarUtils
import com.mivetix.wallet.screens.transfers.TransfersFragment
import com.xgo.wallet.R

/**
 * Shows a failure snackbar telling the user that the swap can't be inverted,
 * when the view model reports it as unavailable.
 */
class ShowInverseUnavailableAction(val fragment: TransfersFragment, val swapIcon: AppCompatImageView) : () -> Unit {
    override fun invoke() {
        // Clicks do nothing unless the view model reports the inverse as unavailable.
        if (fragment.viewModel.isInverseUnavailable()) {
            val warning = swapIcon.resources
                .getString(
                    R.string.swap_inverse_is_unavailable,
                    fragment.viewModel.fromCoin.value,
                    fragment.viewModel.toCoin.value,
                )

            // Anchored to the fragment's root view rather than the icon that was clicked.
            SnackbarUtils.showSnackbar(
                anchorView = fragment.bindingOf().root,
                message = warning,
                style = SnackbarStyle.FAIL,
            )
        }
    }
}
