package app.observers

import androidx.lifecycle.Observer
import com.mivetix.wallet.screens.send.SendFragment
import com.mivetix.wallet.screens.send.SendOwnAddressFragment

/**
 * Result observer whose reaction is chosen by [kind]; [target] is the screen that receives the
 * value. Kind 1: a transfer screen's debounced rate request; kind 8: the send screen's own-address
 * confirmation (request 12600); kind 24: the checkout's saved payment method.
 */
class ObserverDispatcher(val target: Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> (target as com.mivetix.wallet.screens.buy.TransferInputsViewModel).relaunchJob()
            8 -> {
                val fragment = target as SendFragment
                // Confirm posts OwnAddressOption, cancel ExternalAddressOption: only a confirm sends.
                if (value is SendOwnAddressFragment.SendAddressOption.OwnAddressOption) fragment.viewModel.confirmOwnAddressSend()
            }
            // The saved payment method of the checkout (null hides the section).
            24 -> (target as app.payment.SelectPaymentMethodFragment).showSavedPaymentMethod(value)
            else -> throw IllegalArgumentException("No observer for kind $kind")
        }
    }
}
