/*
 * Builds the bind callback for a current verification level row, which copies the item's title,
 * description and three limit strings into the binding's text views.
 */
package app.renbenia

import app.databinding.CurrentVerificationLevelItemBinding
import com.mivetix.wallet.screens.settings.renbeNia.CurrentVerificationLevelItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Each call reads the holder's current item, so a recycled holder shows its new item; payloads are
 * ignored and every field is rebound.
 */
internal fun AdapterDelegateViewBindingViewHolder<CurrentVerificationLevelItem, CurrentVerificationLevelItemBinding>.binder()
    : (holderView: CurrentVerificationLevelItemBinding, payloads: List<Any>) -> Unit =
    { holderView: CurrentVerificationLevelItemBinding, _ ->
        holderView.name.text = item.title
        holderView.description.text = item.description
        holderView.withdrawalLimit.text = item.withdrawalLimit

        holderView.cardLimit.text = item.cardLimit
        holderView.wireTransferLimit.text = item.wireTransferLimit
    }
