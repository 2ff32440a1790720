/*
 * Setup block for the current verification level row. It registers the row's binder through
 * observeList, so that every later bind fills the row's views from whatever item the holder then
 * holds.
 */
package app.renbenia

import app.databinding.CurrentVerificationLevelItemBinding
import app.extensions.observeList
import com.mivetix.wallet.screens.settings.renbeNia.CurrentVerificationLevelItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * This runs once per holder; the binder it passes reads item each time it is called, not once
 * here.
 */
val CurrentVerificationLevelDelegate: (holder: AdapterDelegateViewBindingViewHolder<CurrentVerificationLevelItem, CurrentVerificationLevelItemBinding>) -> Unit =
    { holder: AdapterDelegateViewBindingViewHolder<CurrentVerificationLevelItem, CurrentVerificationLevelItemBinding> ->
        holder.observeList(holder.binder())
    }
