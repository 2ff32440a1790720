package app.renbenia

import app.databinding.NextVerificationLevelItemBinding
import app.extensions.observeList
import app.support.bindClick
import com.mivetix.wallet.screens.settings.renbeNia.NextVerificationLevelItem
import df.a_2

/**
 * The click callback is bound once per holder and reads the item only when clicked.
 */
fun NextVerificationLevelDelegate(
    click: (NextVerificationLevelItem) -> Unit
): (holder: a_2<NextVerificationLevelItem, NextVerificationLevelItemBinding>) -> Unit =
    { holder: a_2<NextVerificationLevelItem, NextVerificationLevelItemBinding> ->
        holder.observeList(holder.binder())
        holder.u.button.bindClick(holder.clickListener(click))
        Unit
    }
