package app.renbenia

import app.databinding.NextVerificationLevelItemBinding
import com.mivetix.wallet.screens.settings.renbeNia.NextVerificationLevelItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * item is called when the click fires, not when the listener is built.
 */
internal fun AdapterDelegateViewBindingViewHolder<NextVerificationLevelItem, NextVerificationLevelItemBinding>.clickListener(
    click: (NextVerificationLevelItem) -> Unit
): () -> Unit =
    { click(item) }
