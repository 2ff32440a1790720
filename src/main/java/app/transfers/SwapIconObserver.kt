package app.transfers

import androidx.lifecycle.Observer
import app.support.ViewClickBinder
import com.mivetix.wallet.screens.transfers.TransfersFragment
import com.xgo.wallet.R

/**
 * Updates the swap icon's image and click action whenever the observed flag changes.
 *
 * When the flag is `true` the icon shows the swap image and a click swaps the currencies.
 *
 * When the flag is `false` the icon shows the arrow image and a click reports that the
 * swap can't be inverted.
 */
internal class SwapIconObserver(val fragment: TransfersFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val swapIcon = fragment.bindingOf().content.swapIcon

        if (value) {
            swapIcon.setImageResource(R.drawable.ic_swap_switch)
            // A new action is built on each change; it reads the view model only when clicked.
            ViewClickBinder.bind(swapIcon, SwapCurrenciesAction(fragment))
        } else {
            swapIcon.setImageResource(R.drawable.ic_arrow_down_circle)
            // The icon is handed over so the failure action can load its message from the icon's
            // resources.
            ViewClickBinder.bind(swapIcon, ShowInverseUnavailableAction(fragment, swapIcon))
        }
    }
}
