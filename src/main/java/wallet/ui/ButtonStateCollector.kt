/*
 * Applies each button state from a flow to one progress button, the view passed as progressBar and
 * a text view, then builds the fragment's "can't be" message. After handling the emitted state, it
 * reads the current values of four state flows on the fragment's walletButtonsViewModel. For each
 * of those that is not ENABLED it adds a localized action name to a list, then shows or hides the
 * fragment's cantBeGroup. The emitted value only decides visibility, enabled state and progress.
 */
package wallet.ui

import com.mivetix.wallet.ui.BaseChartFragment
import android.view.View
import android.widget.TextView
import com.mivetix.wallet.screens.wallet.WalletButtonsViewModel
import com.mivetix.wallet.utils.views.ProgressButton
import com.xgo.wallet.R
import kotlinx.coroutines.flow.FlowCollector

class ButtonStateCollector(
    val fragment: BaseChartFragment,
    val progressBar: View,
    val button: ProgressButton,
    val cantBeTextView: TextView,
) : FlowCollector<WalletButtonsViewModel.ButtonState> {
    override suspend fun emit(value: WalletButtonsViewModel.ButtonState) {
        val state = value
        val f = fragment
        val root = progressBar
        val button = button
        val cantBeTextView = cantBeTextView

        // GONE hides the progressBar view and returns at once, so the button, text view and "can't
        // be" group keep whatever state they had before.
        if (state == WalletButtonsViewModel.ButtonState.GONE) {
            root.visibility = View.GONE
        } else {
            root.visibility = View.VISIBLE

            // Only ENABLED enables the controls; PROGRESS and every other state that is not GONE
            // leave both the button and the text view disabled.
            val enabled = state == WalletButtonsViewModel.ButtonState.ENABLED
            button.isEnabled = enabled

            if (state == WalletButtonsViewModel.ButtonState.PROGRESS) {
                button.showProgress()
            } else {
                button.hideProgress()
            }

            cantBeTextView.isEnabled = enabled

            // These are snapshots taken when this collector receives a value, so a later change in
            // another flow refreshes the message only on this flow's next emission.
            val canSend = f.walletButtonsViewModel.receiveButtonState.value == WalletButtonsViewModel.ButtonState.ENABLED
            val canReceive = f.walletButtonsViewModel.sendButtonState.value == WalletButtonsViewModel.ButtonState.ENABLED
            // primaryButtonState wraps its value, so its state field is compared instead of the
            // value itself.
            val canSwapped = f.walletButtonsViewModel.primaryButtonState.value.state == WalletButtonsViewModel.ButtonState.ENABLED
            val canPurchased = f.walletButtonsViewModel.swapButtonState.value == WalletButtonsViewModel.ButtonState.ENABLED

            val actions = mutableListOf<String>()
            if (!canSend) actions.add(f.getString(R.string.cant_sent))
            if (!canReceive) actions.add(f.getString(R.string.cant_received))
            if (!canSwapped) actions.add(f.getString(R.string.cant_swapped))
            if (!canPurchased) actions.add(f.getString(R.string.cant_purchased))

            // An empty list means all four states read ENABLED, so nothing is reported.
            if (actions.isEmpty()) {
                f.walletButtonsBinding.cantBeGroup.visibility = View.GONE
            } else {
                f.walletButtonsBinding.cantBeGroup.visibility = View.VISIBLE

                val availableWay: String
                if (actions.size == 1) {
                    // A single action goes into the coin_cant_be format by itself, with no
                    // separator or cant_or word.
                    availableWay = f.getString(R.string.coin_cant_be, actions[0])
                } else {
                    // All but the last action, then the last one alone
                    val (part1, part2) = actions.chunked(actions.size - 1)
                    // With three actions A, B, C, chunked(2) gives [[A, B], [C]], so the text is
                    // "A, B", then cant_or, then "C". With two actions, chunked(1) gives [[A],
                    // [B]]. The size is at least 2 here, so the chunk size is never zero.
                    availableWay = f.getString(
                        R.string.coin_cant_be,
                        part1.joinToString(", ") +
                            " " + f.getString(R.string.cant_or) + " " + part2.first()
                    )
                }

                f.walletButtonsBinding.cantBeText.text = availableWay
            }
        }
    }
}
