package app.renbenia

import app.databinding.CurrentVerificationLevelItemBinding
import app.extensions.observeList
import com.mivetix.wallet.screens.settings.renbeNia.CurrentVerificationLevelItem
import df.a_2

/**
 * Uses the same binder every time, so an update to any field redraws the whole card.
 */
val CurrentVerificationLevelDelegate: (holder: a_2<CurrentVerificationLevelItem, CurrentVerificationLevelItemBinding>) -> Unit =
    { holder: a_2<CurrentVerificationLevelItem, CurrentVerificationLevelItemBinding> ->
        holder.observeList(holder.binder())
    }
