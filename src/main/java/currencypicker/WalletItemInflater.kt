/*
 * Inflates the wallet row layout, unattached, and builds its view binding after checking balance,
 * balanceUsd, icon and name in that order. The first absent child ends the search, and its
 * resource name goes into a NullPointerException, so a layout edit that drops one of these ids
 * fails when the row is created rather than when it is bound.
 */
package currencypicker

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CurrencyPickerWalletItemBinding
import com.xgo.wallet.R
import androidx.viewbinding.ViewBindings

internal class WalletItemInflater() :
    Function2<LayoutInflater, ViewGroup, CurrencyPickerWalletItemBinding> {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): CurrencyPickerWalletItemBinding {
        val view = layoutInflater.inflate(R.layout.currency_picker_wallet_item, parent, false)
        // id of the child view being looked up, reported when it is missing
        var missingId = R.id.balance
        val balance = ViewBindings.findChildViewById<TextView>(view, R.id.balance)
        if (balance != null) {
            missingId = R.id.balanceUsd
            val balanceUsd = ViewBindings.findChildViewById<TextView>(view, R.id.balanceUsd)
            if (balanceUsd != null) {
                missingId = R.id.icon
                val icon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon)
                if (icon != null) {
                    missingId = R.id.name
                    val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                    if (name != null) {
                        // Arguments must follow the binding constructor's order, and the layout
                        // root must be a ConstraintLayout or the cast throws.
                        return CurrencyPickerWalletItemBinding(view as ConstraintLayout, balance, balanceUsd, icon, name)
                    }
                }
            }
        }
        // Example: balance and balanceUsd found, icon absent: missingId still holds R.id.icon, and
        // that is the name reported.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        val instance = WalletItemInflater()
    }

}
