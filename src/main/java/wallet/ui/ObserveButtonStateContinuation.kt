/*
 * Suspends while collecting the state flow and hands each value to a ButtonStateCollector bound to
 * the given fragment and views. It returns only when the flow completes, and cancelling the
 * calling coroutine stops it.
 */
package wallet.ui

import com.mivetix.wallet.ui.BaseChartFragment
import android.view.View
import android.widget.TextView
import com.mivetix.wallet.screens.wallet.WalletButtonsViewModel
import com.mivetix.wallet.utils.views.ProgressButton
import kotlinx.coroutines.flow.Flow

suspend fun observeButtonState(
    buttonState: Flow<WalletButtonsViewModel.ButtonState>,
    fragment: BaseChartFragment,
    progressBar: View,
    button: ProgressButton,
    cantBeTextView: TextView
) {
    buttonState.collect(
        ButtonStateCollector(fragment, progressBar, button, cantBeTextView)
    )
}
