package app.renbenia

import app.databinding.NextVerificationLevelItemBinding
import com.mivetix.wallet.screens.settings.renbeNia.NextVerificationLevelItem
import df.a_2

/**
 * z() is called when the click fires, not when the listener is built.
 */
internal fun a_2<NextVerificationLevelItem, NextVerificationLevelItemBinding>.clickListener(
    click: (NextVerificationLevelItem) -> Unit
): () -> Unit =
    { click(z()) }
