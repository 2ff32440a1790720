/*
 * Bind callback for a next verification level row: it fills the text views from the item and ties
 * the button's state to the item's loading flag.
 */
package app.renbenia

import androidx.core.view.isVisible
import app.databinding.NextVerificationLevelItemBinding
import com.mivetix.wallet.screens.settings.renbeNia.NextVerificationLevelItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Example: loading=true shows the progress bar and disables the button, and loading=false hides it
 * and enables the button again; payloads are ignored and every field is rebound.
 */
internal fun AdapterDelegateViewBindingViewHolder<NextVerificationLevelItem, NextVerificationLevelItemBinding>.binder()
    : (holderView: NextVerificationLevelItemBinding, payloads: List<Any>) -> Unit =
    { holderView: NextVerificationLevelItemBinding, _ ->
        holderView.name.text = item.title
        holderView.description.text = item.description
        holderView.withdrawalLimit.text = item.withdrawalLimit
        holderView.cardLimit.text = item.cardLimit
        holderView.wireTransferLimit.text = item.wireTransferLimit
        holderView.buttonProgress.isVisible = item.loading
        holderView.button.isEnabled = !item.loading
    }
