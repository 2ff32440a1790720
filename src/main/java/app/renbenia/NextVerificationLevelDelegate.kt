/*
 * Setup block for the next verification level row. It registers the binder for bind events and
 * wires the row's button to call click with the holder's item.
 */
package app.renbenia

import app.databinding.NextVerificationLevelItemBinding
import app.extensions.observeList
import app.support.bindClick
import com.mivetix.wallet.screens.settings.renbeNia.NextVerificationLevelItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * click is captured once per holder, but each tap passes the item bound at that moment, so
 * recycled holders report their new item.
 */
fun NextVerificationLevelDelegate(
    click: (NextVerificationLevelItem) -> Unit
): (holder: AdapterDelegateViewBindingViewHolder<NextVerificationLevelItem, NextVerificationLevelItemBinding>) -> Unit =
    { holder: AdapterDelegateViewBindingViewHolder<NextVerificationLevelItem, NextVerificationLevelItemBinding> ->
        holder.observeList(holder.binder())
        holder.binding.button.bindClick(holder.clickListener(click))
        Unit
    }
